/*
 * Holds an OAuth token pair with its realm id and creation times, plus client credentials and an
 * application key. The XML constructor and toXml persist the tokens, realm and key, but never
 * clientId or clientSecret, which callers must set on the fields. usingSandbox is derived from the
 * key on load. Copy duplicates all nine fields into a new instance.
 */
package QuasaLix;

import AccuServerBase.Utility;

public class QBOAuth {
	public String realmId = "";
	public String accessToken = "";
	public String refreshToken = "";
	/**
	 * Both creation times default to 0, which hasValues and toXml treat as missing.
	 */
	public long accessCreated;
	public long refreshCreated;
	public String clientId = "";
	public String clientSecret = "";
	public boolean usingSandbox = false;
	public String applicationKey = "";

	public QBOAuth() {
		;
	}

	public QBOAuth(String xml) {
		this.accessToken = Utility.getElement("AccessToken", xml);
		this.refreshToken = Utility.getElement("RefreshToken", xml);
		this.accessCreated = Utility.getLongElement("AccessCreated", xml);
		this.refreshCreated = Utility.getLongElement("RefreshCreated", xml);
		this.realmId = Utility.getElement("RealmId", xml);
		this.applicationKey = Utility.getElement("ApplicationKey", xml);

		// usingSandbox becomes true only when the key equals SandBox or TesterSandBox, ignoring
		// case. For example, sandbox gives true, while Production leaves it false.
		if (!applicationKey.isEmpty()) {
			if (applicationKey.compareToIgnoreCase("SandBox") == 0) {
				this.usingSandbox = true;
			} else if (applicationKey.compareToIgnoreCase("TesterSandBox") == 0) {
				this.usingSandbox = true;
			}
		}
	}

	public QBOAuth(String realmId, String accessToken, String refreshToken) {
		this.realmId = realmId;
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
	}

	public QBOAuth Copy() {
		QBOAuth newAuth = new QBOAuth();
		newAuth.realmId = this.realmId;
		newAuth.accessToken = this.accessToken;
		newAuth.refreshToken = this.refreshToken;
		newAuth.accessCreated = this.accessCreated;
		newAuth.refreshCreated = this.refreshCreated;
		newAuth.clientId = this.clientId;
		newAuth.clientSecret = this.clientSecret;
		newAuth.applicationKey = this.applicationKey;
		newAuth.usingSandbox = this.usingSandbox;
		return newAuth;
	}

	public String getClientId() {
		return this.clientId;
	}

	public String getClientSecret() {
		return this.clientSecret;
	}

	/**
	 * Requires all three token strings to be non-empty and both creation times to be positive. The
	 * same test guards the token block in toXml.
	 */
	public boolean hasValues() {

		boolean valid = false;
		if (!accessToken.isEmpty() && !refreshToken.isEmpty() && !realmId.isEmpty() && accessCreated > 0
				&& refreshCreated > 0) {
			valid = true;
		}

		return valid;
	}

	/**
	 * Without a full token set, the output is just the wrapper with an optional ApplicationKey, so
	 * reloading it gives empty tokens and zero times.
	 */
	public String toXml() {
		StringBuffer xml = new StringBuffer();
		xml.append("<QBOAuth>\r\n");

		if (!accessToken.isEmpty() && !refreshToken.isEmpty() && !realmId.isEmpty() && accessCreated > 0
				&& refreshCreated > 0) {
			xml.append("<AccessToken>" + accessToken + "</AccessToken>\r\n");
			xml.append("<RefreshToken>" + refreshToken + "</RefreshToken>\r\n");
			xml.append("<AccessCreated>" + accessCreated + "</AccessCreated>\r\n");
			xml.append("<RefreshCreated>" + refreshCreated + "</RefreshCreated>\r\n");
			xml.append("<RealmId>" + realmId + "</RealmId>\r\n");
		}

		if (!applicationKey.isEmpty()) {
			xml.append("<ApplicationKey>" + applicationKey + "</ApplicationKey>\r\n");
		}

		xml.append("</QBOAuth>");

		return xml.toString();
	}
}

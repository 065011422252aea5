/*
 * Wraps a string that toString returns unchanged, empty by default.
 */
package QuasaLix;

public class JSONString {
	public String jsonString = "";
	
	public JSONString() {
		
	}
	public JSONString(String aJsonString) {
		jsonString = aJsonString;
	}
	public String toString() {
		return jsonString;
	}
}

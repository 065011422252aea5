/*
 * Plain holder for a station's id, name, path and version.
 */
package QuasaLix;

public class Station
{
	public int id = 0;
	public String name = "";
	public String path = "";
	public String version = "";
}

/*
 * Untyped Vector subclass that adds only a public integer version field, initially zero.
 */
package QuasaLix;

import java.util.Vector;

public class POSDataContainer extends Vector
{
    public int dataVersion = 0;

    public POSDataContainer()
    {

    }
}

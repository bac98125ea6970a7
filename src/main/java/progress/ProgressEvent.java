/*
 * Pairs an event source with a percentage value that getPercent returns.
 */
package progress;

import java.util.EventObject;

public class ProgressEvent extends EventObject
{
private int    percent;


    /**
     * Percent stays zero here.
     */
    public ProgressEvent(Object o) {
    
    super(o);
    }


    public ProgressEvent(Object o,int pc) {

    super(o);
        percent = pc;
    }


    public int getPercent() {

    return(percent);
    }
}

/*
 * Callback interface whose progressMade method receives a ProgressEvent carrying a percentage.
 */
package progress;

import java.util.EventListener;

public interface ProgressListener extends EventListener
{
    public void progressMade(ProgressEvent evt);
}

/*
 * Forwards a call from the AIR native extension to the shared pause manager, ignores the arguments
 * and returns null.
 */
package flash.ipeaksoft.agent.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import s241.p242.z266.z272.PauseManager;

public class KengSDKPause implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects){
        PauseManager.getInstance().pause();
        return null;
    }
}

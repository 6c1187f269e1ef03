/*
 * Entry point AIR loads: every createContext call returns a new KengSDKContext whatever the
 * context type, and initialize and dispose do nothing.
 */
package flash.ipeaksoft.agent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * AIR扩展入口
 */
public class KengSDKExtension implements FREExtension {
    @Override
    public FREContext createContext(String contextType) {
        return new KengSDKContext();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void dispose() {
    }
}

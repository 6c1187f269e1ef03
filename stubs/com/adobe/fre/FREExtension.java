// Stand-in for Adobe AIR's Java API (com.adobe.fre): the class that AIR loads from the extension's descriptor.
package com.adobe.fre;

public interface FREExtension {
    FREContext createContext(String contextType);

    void initialize();

    void dispose();
}

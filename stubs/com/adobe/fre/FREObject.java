// Stand-in for Adobe AIR's Java API (com.adobe.fre): a value handed between ActionScript and Java.
package com.adobe.fre;

public class FREObject {
}

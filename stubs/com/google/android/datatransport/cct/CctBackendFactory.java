// Stand-in for transport-backend-cct's CctBackendFactory (an AAR): a backend the registry builds by name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}

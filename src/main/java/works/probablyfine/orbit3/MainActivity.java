/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with
 * no overrides.
 */
package works.probablyfine.orbit3;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}

/*
 * Derives the product name from the running application's package, keeping what follows its last
 * dot.
 */
package fall.out.app.util;

import fall.out.bbb.app.FOBApplication;

/**
 * Facts about this build.
 */
public final class SystemInfo {

    private SystemInfo() {
    }

    /**
     * The build's product name: the last part of the app's package, "vbacai" for
     * com.mtim.prm.vbacai. Needs the running FOBApplication.
     */
    public static String getProductName() {
        String packageName = FOBApplication.getInstance().getPackageName();
        // With no dot, lastIndexOf gives -1 and the whole name is returned.
        return packageName.substring(packageName.lastIndexOf('.') + 1);
    }
}

/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.RongExtensionManager), which no registry serves: the
 * extension modules whose plugins the conversation screen shows; the default module until the app
 * registers its own.
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<DefaultExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(DefaultExtensionModule module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }

    public List<DefaultExtensionModule> getExtensionModules() {
        List<DefaultExtensionModule> list = new ArrayList<>(modules);
        if (list.isEmpty()) {
            list.add(new DefaultExtensionModule());
        }
        return list;
    }
}

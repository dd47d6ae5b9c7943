/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.DefaultExtensionModule), which no registry serves:
 * says which plugins the extension bar shows for a conversation type (by default the location
 * plugin, once the app has set a location provider) and which emoticon tabs (none here).
 */
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.LocationPlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule {

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        if (RongIM.getLocationProvider() != null) {
            plugins.add(new LocationPlugin());
        }
        return plugins;
    }

    public List<IEmoticonTab> getEmoticonTabs() {
        return new ArrayList<>();
    }
}

/*
 * Builds the chat input panel's plugin list for each conversation type and leaves emoticon tabs to
 * the default module. Group chats get a group bonus plugin and location. Private chats get a
 * personal bonus plugin, location, transfer and PuQuan. When CommonUtils.isEnglish() returns true,
 * only LocationPlugin is added. Any other conversation type gets an empty list.
 */
package com.misaren.baoku.widget.plugin;

import com.misaren.baoku.member.control.CommonUtils;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.LocationPlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ChatExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        if (conversationType.equals(Conversation.ConversationType.GROUP)) {
            if (!CommonUtils.isEnglish()) {
                pluginModules.add(new GroupBonusPlugin());
            }
            pluginModules.add(new LocationPlugin());
        } else if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
            if (!CommonUtils.isEnglish()) {
                pluginModules.add(new PersonalBonusPlugin());
            }
            pluginModules.add(new LocationPlugin());
            // This repeats the isEnglish check above. In a non-English setting the private list
            // ends as personal bonus, location, transfer, PuQuan.
            if (!CommonUtils.isEnglish()) {
                //发起转账
                pluginModules.add(new TransferPlugin());
                pluginModules.add(new PuQuanPlugin());
            }
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        return super.getEmoticonTabs();
    }

}

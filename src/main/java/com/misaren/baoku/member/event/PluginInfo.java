/*
 * Holds a plugin name and description, one PluginModel and a list of PluginModel. The only
 * constructor sets name and description, so plugin and plugins stay null until their setters run.
 * All fields stay mutable through setters.
 */
package com.misaren.baoku.member.event;

import com.misaren.baoku.member.model.baoku.PluginModel;

import java.util.List;

public class PluginInfo {
    private String name;
    private String description;
    private PluginModel plugin;
    private List<PluginModel> plugins;

    public PluginInfo(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public PluginModel getPlugin() {
        return plugin;
    }

    public void setPlugin(PluginModel plugin) {
        this.plugin = plugin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PluginModel> getPlugins() {
        return plugins;
    }

    public void setPlugins(List<PluginModel> plugins) {
        this.plugins = plugins;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

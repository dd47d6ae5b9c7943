/*
 * Public-field record of a name, a logo, a dis value kept as a String, and a _key.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class NearbyModel implements Serializable {

    public String name;
    public String logo;
    public String dis;
    public String _key;
}

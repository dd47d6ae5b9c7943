/*
 * Public-field holder with an int type, two names, and the string lists transferSeries and
 * transferPlugin.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class TransferReceiveModel implements Serializable {
    public int type;
    public String transferStarName;//转给的名字
    public List<String> transferSeries;
    public List<String> transferPlugin;
    public String transferPeopleName;//转移者的名字
}

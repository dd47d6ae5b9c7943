/*
 * Adds an other-organization key and name to BaseHomeModel as public fields.
 */
package com.misaren.baoku.model;

public class OrgDataModel extends BaseHomeModel {

    public String otherOrgKey;
    public String otherOrgName;
}

/*
 * Bundles five lists that all hold HomeDataModel entries, so entries are told apart by the list
 * they sit in and by their type field.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class HomeModel implements Serializable {

    //个人家庭树列表
    public List<HomeDataModel> familyTreeList;
    //地方分会/组织家庭树列表
    public List<HomeDataModel> orgTreeList;
    //地方分会/组织信息
    public List<HomeDataModel> catalogList;
    //祠堂列表信息
    public List<HomeDataModel> ciTangList;
    //其它组织信息
    public List<HomeDataModel> otherOrgList;
}

/*
 * Public-field record of one person: key, name, gender as a string, avatar, pedigree key and a
 * URL.
 */
package com.misaren.baoku.model;

public class GenealogyFamousModel {
    public String pKey;
    public String pName;
    public String pGender;
    public String pAvatar;
    public String pedigreeKey;
    public String pURL;
}

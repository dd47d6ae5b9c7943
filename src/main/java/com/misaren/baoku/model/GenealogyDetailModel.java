/*
 * Plain public-field container for one genealogy's details: identifying keys, volume and page
 * data, image and person flags, collect counts, donation totals with their donor lists,
 * attachments and operation applications. It has no behavior; callers read and write the fields
 * directly, and Serializable lets it be passed whole.
 */
package com.misaren.baoku.model;

import com.misaren.baoku.member.model.DonateModel;

import java.io.Serializable;
import java.util.List;

public class GenealogyDetailModel implements Serializable {

    public String volumeNumber;
    public String familyTreeAncestorKey;
    public String pedigreeAncestorKey;
    public String curFamilyTreeKey;
    public String genealogyKey;
    public String titleOfSpine;
    public String pages;
    public String ownerID;
    public String[] imageVolume;

    /**
     * These flags are ints, while isCollect and isHasImage below are booleans, so callers must
     * compare these against numbers.
     */
    public int isHasPerson;
    public int isPdfURL;
    public int pageNumber;
    public int houYiNum;
    public int familyTreeNum;

    public boolean isCollect;
    public int collectNum;

    public List<AttachModel> attach;
    public String genealogyName;
    public String rootKey;
    public String pedigreeKey;
    public String publish;
    public double donatePersonTotalAmount;
    public double donateOrgTotalAmount;
    public List<DonateModel> donatePerson;
    public List<DonateModel> donateOrg;
    public List<OperApplyModel> operApply;
    public boolean isHasImage;
    public int isMyGenealogy;
}

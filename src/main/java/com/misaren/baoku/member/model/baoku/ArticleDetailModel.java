package com.misaren.baoku.member.model.baoku;

import java.util.List;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class ArticleDetailModel {
    private String address;
    private int allNeedUpLoadNum;
    private String backGroundMusic;
    private int block;
    private int clickNumber;
    private String color;
    private List<CommentModel> commentList;
    private int commentNumber;
    private String complaintContent;
    private double complaintReason;
    private CreatorUserModel complaintor;
    private ArticleRichContentModel content;
    private String cover;
    private long createTime;
    private String creator;
    private int ctop;
    private String descript;
    private String domain;
    private int fromType;
    private int hidden;
    private int insDetailModel;
    private int isShowInMe;
    private int isSimple;
    private int islike;
    private int la;
    private String latestArticleId;
    private List<CommentModel> likeList;
    private int likeNumber;
    private int lo;
    private String localEditorId;
    private String memo;
    private String myAlbumKey;
    private String originalSeries;
    private int pass;
    private int pictureCount;
    private int publish;
    private List<String> relation;
    private int reward;
    private List<String> richContent;
    private RootExplorModel rootExplorModel;
    private int selected;
    private SeriesModel series;
    private SizeModel size;
    private String sourceUserId;
    private String starKey;

    public String getAddress() {
        return address;
    }

    public int getAllNeedUpLoadNum() {
        return allNeedUpLoadNum;
    }

    public String getBackGroundMusic() {
        return backGroundMusic;
    }

    public int getBlock() {
        return block;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public String getColor() {
        return color;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public double getComplaintReason() {
        return complaintReason;
    }

    public CreatorUserModel getComplaintor() {
        return complaintor;
    }

    public ArticleRichContentModel getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public int getCtop() {
        return ctop;
    }

    public String getDescript() {
        return descript;
    }

    public String getDomain() {
        return domain;
    }

    public int getFromType() {
        return fromType;
    }

    public int getHidden() {
        return hidden;
    }

    public int getInsDetailModel() {
        return insDetailModel;
    }

    public int getIsShowInMe() {
        return isShowInMe;
    }

    public int getIsSimple() {
        return isSimple;
    }

    public int getIslike() {
        return islike;
    }

    public int getLa() {
        return la;
    }

    public String getLatestArticleId() {
        return latestArticleId;
    }

    public List<CommentModel> getLikeList() {
        return likeList;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getLo() {
        return lo;
    }

    public String getLocalEditorId() {
        return localEditorId;
    }

    public String getMemo() {
        return memo;
    }

    public String getMyAlbumKey() {
        return myAlbumKey;
    }

    public String getOriginalSeries() {
        return originalSeries;
    }

    public int getPass() {
        return pass;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public int getPublish() {
        return publish;
    }

    public List<String> getRelation() {
        return relation;
    }

    public int getReward() {
        return reward;
    }

    public List<String> getRichContent() {
        return richContent;
    }

    public RootExplorModel getRootExplorModel() {
        return rootExplorModel;
    }

    public int getSelected() {
        return selected;
    }

    public SeriesModel getSeries() {
        return series;
    }

    public SizeModel getSize() {
        return size;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getStarKey() {
        return starKey;
    }

}

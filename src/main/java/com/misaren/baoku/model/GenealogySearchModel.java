/*
 * Collects genealogy search filters: seven strings for surname, place, genealogy name, hall,
 * generation name, celebrity and family-member name, plus an int collection value. It can be built
 * empty and filled through setters, or built with all seven strings at once. Either way, a filter
 * that is never given stays null, and collection stays 0 until setCollection is called.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

public class GenealogySearchModel implements Serializable {
    //收藏
    private int collection;

    //姓氏
    private String surname;
    //地名
    private String place;
    //族谱名称
    private String genealogyName;
    //派系名称
    private String hall;
    //行次名称
    private String generationName;
    //先贤、名人
    private String celebrity;
    //家庭成员姓名
    private String name;

    /**
     * Leaves every string null and collection at 0, for callers that fill fields one by one
     * through the setters.
     */
    public GenealogySearchModel() {

    }

    /**
     * Takes the seven strings in this order: surname, place, genealogyName, hall, generationName,
     * celebrity, name. Since all of them are Strings, swapping two arguments compiles and silently
     * swaps the filters. collection is not a parameter and stays 0.
     */
    public GenealogySearchModel(String surname, String place, String genealogyName, String hall, String generationName, String celebrity, String name) {
        this.surname = surname;
        this.place = place;
        this.genealogyName = genealogyName;
        this.hall = hall;
        this.generationName = generationName;
        this.celebrity = celebrity;
        this.name = name;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getGenealogyName() {
        return genealogyName;
    }

    public void setGenealogyName(String genealogyName) {
        this.genealogyName = genealogyName;
    }

    public String getHall() {
        return hall;
    }

    public void setHall(String hall) {
        this.hall = hall;
    }

    public String getGenerationName() {
        return generationName;
    }

    public void setGenerationName(String generationName) {
        this.generationName = generationName;
    }

    public String getCelebrity() {
        return celebrity;
    }

    public void setCelebrity(String celebrity) {
        this.celebrity = celebrity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

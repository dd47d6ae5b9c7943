/*
 * Wraps a list of GenealogyModel results with a pages value kept as a String.
 */
package com.misaren.baoku.model;

import java.util.List;

public class GenealogyMainModel {

    public List<GenealogyModel> result;
    public String pages;
}

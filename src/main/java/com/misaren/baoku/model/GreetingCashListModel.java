/*
 * Holds two lists of GreetingCashModel, answerCash and beiAnswerCash, as public fields; both start
 * null.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import java.util.List;

public class GreetingCashListModel implements Serializable {

    public List<GreetingCashModel> answerCash;
    public List<GreetingCashModel> beiAnswerCash;
}

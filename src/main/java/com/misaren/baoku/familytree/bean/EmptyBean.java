package com.misaren.baoku.familytree.bean;

// Carries no data.
public class EmptyBean {
}

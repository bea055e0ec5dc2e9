/*
 * Both fields are final and set only in the constructor, so a language value never changes after
 * creation; nulls are stored unchecked.
 */
package com.belnorex.module_translate.model;

/**
 * A language: its code for the translation API and its name to show.
 */
public class TranslateLgModel {
    private final String key;
    private final String name;

    public TranslateLgModel(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

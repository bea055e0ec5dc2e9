/*
 * Holds the source document's format in one private string field.
 */
package com.belnorex.module_translate.model.doc;

/**
 * input 可翻译的文档-原文档的格式
 */
public class BaiduDocTranslationInput {
    private String format;
}

package com.mireFen.translator.classes;

/**
 * Receives the code of the downloaded language whose delete icon was tapped.
 */
public interface languageDeleteLis {
    void deleteLanguage(String code);
}

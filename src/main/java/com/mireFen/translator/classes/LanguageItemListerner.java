/*
 * A single-method callback that hands a TranslateViewModel.Language to its implementer.
 */
package com.mireFen.translator.classes;

import com.mireFen.translator.Activity.offlineTranslation.TranslateViewModel;

public interface LanguageItemListerner {
    void onLanguageItemClick(TranslateViewModel.Language language);
}

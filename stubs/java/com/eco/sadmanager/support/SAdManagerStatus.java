// Stand-in for the maker's ad SDK (com.eco.sadmanager): which ad elements may show. Spelt as the
// app's code spells it.
package com.eco.sadmanager.support;

public enum SAdManagerStatus {
    Nothing,
    AllElemets
}

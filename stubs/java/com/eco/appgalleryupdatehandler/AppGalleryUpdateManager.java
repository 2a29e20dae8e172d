// Stand-in for the maker's app-update integration (com.eco.appgalleryupdatehandler): only the type SsdApplication names.
package com.eco.appgalleryupdatehandler;

import com.eco.rxbase.Wrapper;

public class AppGalleryUpdateManager extends Wrapper {
}

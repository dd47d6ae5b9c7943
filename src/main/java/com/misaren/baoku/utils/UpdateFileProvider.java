package com.misaren.baoku.utils;

import android.support.v4.content.FileProvider;

/**
 * The FileProvider of the authority com.misaren.icare.FileProvider, through which AppUpdateManager
 * and AppUpdateChecker hand the installer the apk. Support 28's FileProvider serves one authority a
 * declaration, so the manifest declares this one apart from com.misaren.baoku.FileProvider.
 */
public class UpdateFileProvider extends FileProvider {
}

/*
 * Uses RBCategoriesActivity as is, adding nothing of its own.
 */
package com.lorremex.android;

import com.lorremex.core.activities.RBCategoriesActivity;

public class CategoriesActivity extends RBCategoriesActivity {
}

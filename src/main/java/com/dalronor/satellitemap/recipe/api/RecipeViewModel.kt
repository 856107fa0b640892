/*
 * Forwards recipe searches by name and menu type to the repository and exposes the repository's
 * shared recipe LiveData.
 */
package com.dalronor.satellitemap.recipe.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.nutrition.RecipeSearchResult
import recipes.RetroRepository

class RecipeViewModel(private val repository: RetroRepository) : ViewModel() {

    fun getRecipeInModel(name: String, menuType: String) {
        repository.makeApiCallRecipe(name, menuType)
    }

    /**
     * Read from the repository on each access, so results of getRecipeInModel show up here.
     */
    val recipe: LiveData<RecipeSearchResult> get() = repository.mainRecipeData
}

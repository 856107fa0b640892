package com.dalronor.satellitemap.recipe.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import nutrition.RecipeResponse
import recipe.RecipeRepository

class RecipeViewModel(private val repository: RecipeRepository) : ViewModel() {

    fun getRecipeInModel(name: String, menuType: String) {
        repository.makeApiCallRecipe(name, menuType)
    }

    /**
     * Read on every access, so observers get whatever the repository posts after
     * makeApiCallRecipe.
     */
    val recipe: LiveData<RecipeResponse> get() = repository.mainRecipeData
}

package app.recipe.handlers;

import com.dalronor.satellitemap.recipe.RecipeMainActivity;

/**
 * Single hook for filling the injected fields of a RecipeMainActivity.
 */
public interface RecipeMainActivityInjector {
    public void injectRecipeMainActivity(RecipeMainActivity activity);
}

package com.dalronor.satellitemap.recipe;

import app.recipe.handlers.RecipeMainActivityInjector;

import com.dalronor.satellitemap.activityPack.ParentGpsActivity;

/**
 * Hilt base for {@link RecipeMainActivity}. It extends ParentGpsActivity (the screen uses its
 * progress dialog and toast helper), whose Hilt base already holds the component manager and calls
 * inject() once the context is available; this class only replaces the injection with the recipe
 * screen's own.
 */
public abstract class RecipeBaseActivity extends ParentGpsActivity {
    /**
     * Keeps member injection to at most once per instance.
     */
    private boolean injected = false;

    public RecipeBaseActivity() {
        super();
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((RecipeMainActivityInjector) this.generatedComponent())
                .injectRecipeMainActivity((RecipeMainActivity) this);
        }
    }
}

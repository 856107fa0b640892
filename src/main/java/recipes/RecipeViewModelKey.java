package recipes;

/** Key under which the Hilt view-model factory serves RecipeViewModel: the view model's class name. */
public final class RecipeViewModelKey {
    private RecipeViewModelKey() {
    }

    public static String provide() {
        return "com.dalronor.satellitemap.recipe.api.RecipeViewModel";
    }
}

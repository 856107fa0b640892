/*
 * Holds one value per nutrient, each under its uppercase or mixed-case property name and typed by
 * its own class, as a single immutable record.
 */
package app.nutrition

/**
 * All 34 properties are non-null and have no defaults, so every one must be supplied at
 * construction; the generated equals compares all of them.
 */
data class TotalNutrients(
    val CA: Calcium,
    val CHOCDF: Carbohydrate,
    val CHOLE: Cholesterol,
    val ENERC_KCAL: NutrientEnergy,
    val FAMS: NutrientMonoFat,
    val FAPU: NutrientPolyFat,
    val FASAT: SaturatedFat,
    val FAT: Fat,
    val FATRN: TransFat,
    val FE: Iron,
    val FIBTG: Fiber,
    val FOLAC: FolicAcid,
    val FOLDFE: FolateDfeAmount,
    val FOLFD: FolateAmount,
    val K: Potassium,
    val MG: MilligramAmount,
    val NA: SodiumAmount,
    val NIA: NiaAmount,
    val P: PhosphorusAmount,
    val PROCNT: Protein,
    val RIBF: Riboflavin,
    val SUGAR: Sugar,
    val SUGARadded: AddedSugar,
    val Sugaralcohol: SugarAlcohol,
    val THIA: Thiamin,
    val TOCPHA: VitaminE,
    val VITA_RAE: VitaminA,
    val VITB12: VitaminB12,
    val VITB6A: VitaminB6,
    val VITC: VitaminC,
    val VITD: VitaminD,
    val VITK1: VitaminK1,
    val WATER: WaterAmount,
    val ZN: ZincAmount
)

/*
 * Immutable value type that groups twenty-five nutrient entries under short upper-case code names,
 * each held in its own type. Being a data class, equality, hashCode and copy compare all
 * twenty-five fields; only toString is replaced.
 */
package app.nutrition

data class DailyNutrients(
    val CA: Calcium,
    val CHOCDF: Carbohydrate,
    val CHOLE: Cholesterol,
    val ENERC_KCAL: NutrientEnergy,
    val FASAT: SaturatedFat,
    val FAT: Fat,
    val FE: Iron,
    val FIBTG: Fiber,
    val FOLDFE: FolateDfeAmount,
    val K: Potassium,
    val MG: MilligramAmount,
    val NA: SodiumAmount,
    val NIA: NiaAmount,
    val P: PhosphorusAmount,
    val PROCNT: Protein,
    val RIBF: Riboflavin,
    val THIA: Thiamin,
    val TOCPHA: VitaminE,
    val VITA_RAE: VitaminA,
    val VITB12: VitaminB12,
    val VITB6A: VitaminB6,
    val VITC: VitaminC,
    val VITD: VitaminD,
    val VITK1: VitaminK1,
    val ZN: ZincAmount
) {
    /**
     * Builds the text by hand under a fixed prefix, listing fields in declaration order, each
     * through that field's own toString; a new field must be added here too.
     */
    override fun toString(): String =
        "TotalDaily(CA=$CA, CHOCDF=$CHOCDF, CHOLE=$CHOLE, ENERC_KCAL=$ENERC_KCAL, FASAT=$FASAT, FAT=$FAT, " +
            "FE=$FE, FIBTG=$FIBTG, FOLDFE=$FOLDFE, K=$K, MG=$MG, NA=$NA, NIA=$NIA, P=$P, PROCNT=$PROCNT, " +
            "RIBF=$RIBF, THIA=$THIA, TOCPHA=$TOCPHA, VITA_RAE=$VITA_RAE, VITB12=$VITB12, VITB6A=$VITB6A, " +
            "VITC=$VITC, VITD=$VITD, VITK1=$VITK1, ZN=$ZN)"
}

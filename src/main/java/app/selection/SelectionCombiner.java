package app.selection;

import io.reactivex.functions.Function4;

/**
 * The four-source combiner of the merged lambda group CombineFunctions under the name OrganizationViewModel
 * uses: each call runs the CombineFunctions case of the same kind on the same target (kind 7 counts the
 * companies a distribution adds and removes).
 */
public final class SelectionCombiner implements Function4 {
    public final app.combine.CombineFunctions lambdas;

    public SelectionCombiner(int kind, Object target) {
        this.lambdas = new app.combine.CombineFunctions(kind, target);
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) throws Exception {
        return lambdas.apply(first, second, third, fourth);
    }
}

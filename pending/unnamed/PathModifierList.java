/*
 * Collects shape modifiers and applies all of them to an Android Path, from the most recently
 * added back to the first.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierList {
    private List<ShapeModifier> modifiers = new ArrayList<>();

    void addModifier(ShapeModifier modifier) {
        modifiers.add(modifier);
    }

    public void applyTo(Path path) {
        // applied in reverse order of addition
        for (int i = modifiers.size() - 1; i >= 0; i--) {
            PathModifierUtils.applyModifier(path, modifiers.get(i));
        }
    }
}

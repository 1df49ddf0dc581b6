/*
 * Models a zero-thickness guideline for the constraint solver, with one anchor: top when
 * horizontal, left when vertical. applyToSolver ties that anchor to the parent's begin or end
 * anchors, either by a fixed offset or by a fraction of the span. updateFromSolver reads the
 * solved position back and stretches the widget across the parent. setOrientation swaps the anchor
 * and repoints the anchor lists, which decides which parent anchors are used.
 */
package unnamed;

/**
 * A helper widget that draws a horizontal or vertical line anchored to its parent container.
 * Its position is taken from an offset to the parent's begin, an offset to the parent's end,
 * or a percentage of the parent's size.
 */
public class Guideline extends ConstraintWidget {

    /**
     * The value -1 marks each of these three as unset; applyToSolver uses guideBegin first, then
     * guideEnd, then guidePercent.
     */
    public float guidePercent = -1f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public ConstraintAnchor anchor = mTop;

    // 0 is horizontal (anchored on top), 1 is vertical (anchored on left)
    public int orientation = 0;
    public boolean relativeBegin = false;

    {
        // Field initializers run in textual order, so anchor already holds mTop here; every list
        // slot points at that one anchor.
        mAnchors.clear();
        mAnchors.add(anchor);
        final int mListAnchorsCount = mListAnchors.length;
        for (int i = 0; i < mListAnchorsCount; i++) {
            mListAnchors[i] = anchor;
        }
    }

    public Guideline() {

    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type2 anchorType) {
        // Asking for an anchor on the other axis, such as LEFT on a horizontal line, falls through
        // to an AssertionError; centre, baseline and NONE return null.
        switch (anchorType) {
            case LEFT:
            case RIGHT: {
                if (orientation == 1) {
                    return anchor;
                }
                break;
            }
            case TOP:
            case BOTTOM: {
                if (orientation == 0) {
                    return anchor;
                }
                break;
            }
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE: {
                return null;
            }
            default:
                break;
        }
        throw new AssertionError(anchorType.name());
    }

    @Override
    public void applyToSolver(LinearSystem system) {
        ConstraintWidgetContainer parent = (ConstraintWidgetContainer) mParent;
        if (parent == null) {
            return;
        }

        ConstraintAnchor begin = parent.getAnchor(ConstraintAnchor.Type2.LEFT);
        ConstraintAnchor end = parent.getAnchor(ConstraintAnchor.Type2.RIGHT);
        ConstraintWidget p = mParent;
        // Defaults to the horizontal axis; for orientation 0 the parent's TOP and BOTTOM anchors
        // and vertical wrap flag replace these, though the flag keeps the parentWrapX name.
        boolean parentWrapX = (p != null) && (p.mListDimensionBehaviors[0]
                == DimensionBehaviour.WRAP_CONTENT);
        if (orientation == 0) {
            begin = parent.getAnchor(ConstraintAnchor.Type2.TOP);
            end = parent.getAnchor(ConstraintAnchor.Type2.BOTTOM);
            ConstraintWidget p2 = mParent;
            parentWrapX = (p2 != null) && (p2.mListDimensionBehaviors[1]
                    == DimensionBehaviour.WRAP_CONTENT);
        }
        if (guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentRef = system.createObjectVariable(begin);
            int offset = guideBegin;
            // Fixes the guide at begin + guideBegin with strength 6; the wrap case then adds end
            // >= guide at strength 5.
            system.addEquality(guide, parentRef, offset, 6);
            // If our parent's size is WRAP_CONTENT we will need to
            // add an extra constraint to keep the parent wrapped
            if (parentWrapX) {
                system.addGreaterThan(system.createObjectVariable(end),
                        guide, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentRef = system.createObjectVariable(end);
            // Negating guideEnd places the guide that far before the parent's end, so guideEnd 40
            // with end 400 gives 360; a wrapping parent also gets begin <= guide <= end.
            int offset = -guideEnd;
            system.addEquality(guide, parentRef, offset, 6);
            if (parentWrapX) {
                system.addGreaterThan(guide, system.createObjectVariable(begin),
                        0, 5);
                system.addGreaterThan(parentRef, guide, 0, 5);
            }
        } else if (guidePercent != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentLeft = system.createObjectVariable(begin);
            SolverVariable parentRight = system.createObjectVariable(end);
            float value = guidePercent;
            boolean withInBounds = relativeBegin;
            ArrayRow row = system.createRow();
            if (withInBounds) {
                row.addSingleError(system, 0);
            }
            // The row's terms sum to -guide + (1 - p) * begin + p * end, so solving places the
            // guide at begin + p * (end - begin); p = 0.25 with begin 0 and end 400 gives 100.
            row.variables.add(guide, -1);
            row.variables.add(parentLeft, 1 - value);
            row.variables.add(parentRight, value);
            system.addConstraint(row);
        }

    }

    @Override
    public void updateFromSolver(LinearSystem system) {
        if (mParent == null) {
            return;
        }
        int value = system.getObjectVariableValue(anchor);
        // Orientation 1 puts the solved value in mX, with the parent's full height and zero width;
        // otherwise it goes in mY, with full width and zero height.
        if (orientation == 1) {
            this.mX = value;
            this.mY = 0;
            this.setHeight(mParent.getHeight());
            this.setWidth(0);
        } else {
            this.mX = 0;
            this.mY = value;
            this.setWidth(mParent.getWidth());
            this.setHeight(0);
        }
    }

    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        mAnchors.clear();
        // Only 1 selects the left anchor; any other value falls back to the top anchor.
        if (this.orientation == 1) {
            this.anchor = mLeft;
        } else {
            this.anchor = mTop;
        }
        mAnchors.add(anchor);
        final int mListAnchorsCount = mListAnchors.length;
        for (int i = 0; i < mListAnchorsCount; i++) {
            mListAnchors[i] = anchor;
        }
    }
}

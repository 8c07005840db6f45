/*
 * Derives intrinsic sizes from a single measure implementation. Each default method wraps every
 * measurable in an IntrinsicItemWrapper tagged with the Min or Max bound and the axis being asked
 * about. It then packs constraints from the given cross-axis size and runs measure with a scope
 * that carries the receiver's layout direction. Height queries read the result's height and width
 * queries read its width, so implementers only need to supply measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    default int maxIntrinsicHeight(IntrinsicScope receiver, List measurables, int width) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            wrapped.add(new IntrinsicItemWrapper((MeasurableItem) measurables.get(i), IntrinsicBound.Max, IntrinsicAxis.Height, 0));
        }
        // Only the given width feeds the packed constraints; the remaining bounds are passed as 0
        // along with the packer's last argument.
        long constraints = ConstraintsPacker.pack(0, width, 0, 0, 13);
        // The wrapper hands measure a MeasuringScope while keeping the receiver's layout direction
        // available to it.
        DirectionAwareScope receiver2 = new DirectionAwareScope(receiver, receiver.getLayoutDirection());
        return measure(receiver2, wrapped, constraints).getHeight();
    }

    /**
     * The one method implementers must provide. Every intrinsic default here answers its query by
     * calling it once with the wrapped measurables.
     */
    MeasureOutcome measure(MeasuringScope receiver, List measurables, long constraints);

    default int maxIntrinsicWidth(IntrinsicScope receiver, List measurables, int height) {
        ArrayList wrapped = new ArrayList(measurables.size());
        int i = 0;
        for (int size = measurables.size(); i < size; i++) {
            wrapped.add(new IntrinsicItemWrapper((MeasurableItem) measurables.get(i), IntrinsicBound.Max, IntrinsicAxis.Width, 0));
        }
        // For width queries the known height goes in the fourth position, and the other bounds are
        // 0.
        long constraints = ConstraintsPacker.pack(0, 0, 0, height, 7);
        DirectionAwareScope receiver2 = new DirectionAwareScope(receiver, receiver.getLayoutDirection());
        return measure(receiver2, wrapped, constraints).getWidth();
    }

    /**
     * Same as maxIntrinsicHeight, except that the wrappers request the Min bound.
     */
    default int minIntrinsicHeight(IntrinsicScope receiver, List measurables, int width) {

        ArrayList wrapped = new ArrayList(measurables.size());

        for(int i = 0; i < measurables.size(); ++i) {
            wrapped.add(new IntrinsicItemWrapper((MeasurableItem)measurables.get(i), IntrinsicBound.Min, IntrinsicAxis.Height, 0));
        }

        long constraints = ConstraintsPacker.pack(0, width, 0, 0, 13);
        DirectionAwareScope receiver2 = new DirectionAwareScope(receiver, receiver.getLayoutDirection());
        return this.measure(receiver2, wrapped, constraints).getHeight();
    }

    default int minIntrinsicWidth(IntrinsicScope receiver, List measurables, int height) {

        ArrayList wrapped = new ArrayList(measurables.size());

        for(int i = 0; i < measurables.size(); ++i) {
            wrapped.add(new IntrinsicItemWrapper((MeasurableItem)measurables.get(i), IntrinsicBound.Min, IntrinsicAxis.Width, 0));
        }

        long constraints = ConstraintsPacker.pack(0, 0, 0, height, 7);
        DirectionAwareScope receiver2 = new DirectionAwareScope(receiver, receiver.getLayoutDirection());
        return this.measure(receiver2, wrapped, constraints).getWidth();
    }

}

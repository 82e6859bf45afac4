/*
 * Turns a stream of motion events into fling velocities and offers them to a VolumeControl host.
 * handleMotionEvent caches the minimum and maximum fling velocity for the current source, device
 * and axis, then feeds each event to a VelocityTracker. Below API 34 it derives rotary encoder
 * scroll velocity itself, from a 20-slot ring buffer held in a shared map keyed by tracker. The
 * velocity is scaled by host.getVolume(), and the host is reset on a configuration change or a
 * change of direction. Velocities at or above the minimum are clamped to the maximum and passed to
 * applyVolume.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.Map;

/** Helper class for flinging with rotary encoders and other motion sources. */
public class FlingTracker {

    @OptionalApi
    public interface FlingCallback {}

    @OptionalApi
    public interface FlingListener {}

    /**
     * Sentinel minimum velocity meaning flinging is disabled. With it, the method returns before
     * tracking anything.
     */
    private static final int NO_FLING = Integer.MAX_VALUE;

    public final Context context;
    public final VolumeControl host;

    public VelocityTracker velocityTracker;
    /**
     * The -1 starting values never match a MotionEvent axis constant, so the first event always
     * computes the fling range.
     */
    public int pointerAxis = -1;
    public int lastSource = -1;
    public int lastDeviceId = -1;
    /**
     * Last velocity the host accepted, or 0 after a rejected one. A new velocity's sign is
     * compared against this to detect a reversal.
     */
    public float clampedVelocity;

    public final int[] flingRange = new int[] {NO_FLING, 0};

    public FlingTracker(Context context, VolumeControl host) {
        this.context = context;
        this.host = host;
    }

    public final void handleMotionEvent(MotionEvent motion, int axis) {
        boolean reset = false;

        // Recompute the fling range if the source, device or axis has changed
        int source = motion.getSource();
        int deviceId = motion.getDeviceId();
        // A change in any of the three keys also forces a host reset further down, even when the
        // velocity sign is unchanged.
        if (this.lastSource != source || this.lastDeviceId != deviceId || this.pointerAxis != axis) {
            reset = true;
            this.lastSource = source;
            this.lastDeviceId = deviceId;
            this.pointerAxis = axis;
            ViewConfiguration configuration = ViewConfiguration.get(this.context);

            int minVelocity;
            if (Build.VERSION.SDK_INT >= 34) {
                minVelocity = ViewConfigurationHelper.Api34Impl.getScaledMinimumFlingVelocity(
                        configuration, deviceId, axis, source);
            } else {
                InputDevice device = InputDevice.getDevice(deviceId);
                if (device != null && device.getMotionRange(axis, source) != null) {
                    Resources resources = this.context.getResources();
                    int identifier;
                    // Only rotary scroll uses the framework dimension, and every other source
                    // falls back to ViewConfiguration through the -1 marker. getIdentifier returns
                    // 0 when the resource does not exist, which disables flinging, as does a
                    // negative dimension.
                    if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
                        identifier = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    if (identifier == -1) {
                        minVelocity = configuration.getScaledMinimumFlingVelocity();
                    } else if (identifier != 0) {
                        minVelocity = resources.getDimensionPixelSize(identifier);
                        if (minVelocity < 0) {
                            minVelocity = NO_FLING;
                        }
                    } else {
                        minVelocity = NO_FLING;
                    }
                } else {
                    minVelocity = NO_FLING;
                }
            }
            this.flingRange[0] = minVelocity;

            int maxVelocity;
            if (Build.VERSION.SDK_INT >= 34) {
                maxVelocity = ViewConfigurationHelper.Api34Impl.getScaledMaximumFlingVelocity(
                        configuration, deviceId, axis, source);
            } else {
                InputDevice device = InputDevice.getDevice(deviceId);
                if (device != null && device.getMotionRange(axis, source) != null) {
                    Resources resources = this.context.getResources();
                    int identifier;
                    if (source == InputDevice.SOURCE_ROTARY_ENCODER && axis == MotionEvent.AXIS_SCROLL) {
                        identifier = resources.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen",
                                "android");
                    } else {
                        identifier = -1;
                    }
                    if (identifier == -1) {
                        maxVelocity = configuration.getScaledMaximumFlingVelocity();
                    } else if (identifier != 0) {
                        maxVelocity = resources.getDimensionPixelSize(identifier);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        maxVelocity = Integer.MIN_VALUE;
                    }
                } else {
                    maxVelocity = Integer.MIN_VALUE;
                }
            }
            this.flingRange[1] = maxVelocity;
        }

        // With flinging disabled, the tracker is recycled and dropped. A later event with a usable
        // source obtains a new one.
        if (flingRange[0] == NO_FLING) {
            if (this.velocityTracker != null) {
                this.velocityTracker.recycle();
                this.velocityTracker = null;
            }
            return;
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        velocityTracker.addMovement(motion);

        // Before API 34 the rotary encoder velocity is tracked here from the raw scroll samples.
        if (Build.VERSION.SDK_INT < 34 && motion.getSource() == InputDevice.SOURCE_ROTARY_ENCODER) {
            Map states = VelocityTrackerHelper.rotaryStates;
            if (!states.containsKey(velocityTracker)) {
                states.put(velocityTracker, new RotaryVelocityState());
            }
            RotaryVelocityState state = (RotaryVelocityState) states.get(velocityTracker);
            long[] eventTimes = state.eventTimes;
            long eventTime = motion.getEventTime();
            // A gap of more than 40 ms since the last stored sample starts a fresh gesture, so the
            // sample count and stored velocity are cleared before the new sample goes in.
            if (state.sampleCount != 0 && eventTime - eventTimes[state.lastIndex] > 40L) {
                state.sampleCount = 0;
                state.velocity = 0.0F;
            }
            // The ring index advances before the write, so lastIndex always points at the newest
            // sample. The count stops at 20 and older slots are overwritten, for example lastIndex
            // 19 wraps to 0.
            int index = state.lastIndex = (state.lastIndex + 1) % 20;
            int count = state.sampleCount;
            if (count != 20) {
                count++;
                state.sampleCount = count;
            }
            state.axisValues[index] = motion.getAxisValue(MotionEvent.AXIS_SCROLL);
            eventTimes[state.lastIndex] = eventTime;
        }

        velocityTracker.computeCurrentVelocity(1000, Float.MAX_VALUE);
        RotaryVelocityState state = (RotaryVelocityState) VelocityTrackerHelper.rotaryStates.get(velocityTracker);
        if (state != null) {
            float[] axisValues = state.axisValues;
            long[] eventTimes = state.eventTimes;
            int count = state.sampleCount;
            float rotaryVelocity;
            if (count >= 2) {
                int lastIndex = state.lastIndex;
                count--;
                // start is the oldest sample in the ring. For example, lastIndex 5 and sampleCount
                // 3 give start (5 + 20 - 2) % 20 = 3, covering slots 3, 4 and 5.
                int start = (lastIndex + 20 - count) % 20;
                long lastTime = eventTimes[lastIndex];
                long startTime;
                // Drop samples older than 100 ms
                while (true) {
                    startTime = eventTimes[start];
                    if (lastTime - startTime <= 100L) {
                        break;
                    }
                    // The trim lowers the stored sampleCount itself, so dropped samples stay
                    // dropped for later events. The loop always stops at the newest sample, whose
                    // own age is 0.
                    state.sampleCount--;
                    start++;
                    start %= 20;
                }
                int remaining = state.sampleCount;
                if (remaining >= 2) {
                    // With two samples, the velocity is the newer scroll delta divided by the time
                    // between them, in units per millisecond. Equal timestamps give 0 instead of
                    // an infinite result.
                    if (remaining == 2) {
                        start++;
                        int next = start % 20;
                        long nextTime = eventTimes[next];
                        if (startTime == nextTime) {
                            rotaryVelocity = 0.0F;
                        } else {
                            rotaryVelocity = axisValues[next] / (nextTime - startTime);
                        }
                    } else {
                        // Accumulate work from successive samples and derive the velocity from it
                        float work = 0.0F;
                        int step = 0;
                        int used = 0;
                        float sign;
                        while (true) {
                            int limit = state.sampleCount - 1;
                            sign = 1.0F;
                            if (step >= limit) {
                                break;
                            }
                            int position = step + start;
                            long time = eventTimes[position % 20];
                            int nextPosition = (position + 1) % 20;
                            if (eventTimes[nextPosition] != time) {
                                used++;
                                if (work < 0.0F) {
                                    sign = -1.0F;
                                }
                                // Each step adds |v| times the change from the velocity implied by
                                // the work so far, and pairs with equal timestamps are skipped.
                                // Halving after the first used pair makes sqrt(2 * work) equal
                                // that pair's speed. Example: v1 = 2 gives work 4, halved to 2; v2
                                // = 4 then adds 4 * (4 - 2) = 8, so work is 10 and the result is
                                // sqrt(20), about 4.47 per ms.
                                float previousVelocity = sign * (float) Math.sqrt(Math.abs(work) * 2.0F);
                                float currentVelocity = axisValues[nextPosition] / (eventTimes[nextPosition] - time);
                                work += Math.abs(currentVelocity) * (currentVelocity - previousVelocity);
                                if (used == 1) {
                                    work *= 0.5F;
                                }
                            }
                            step++;
                        }
                        rotaryVelocity = (work < 0.0F ? -1.0F : sign) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                    }
                } else {
                    rotaryVelocity = 0.0F;
                }
            } else {
                rotaryVelocity = 0.0F;
            }
            // Converts per millisecond to per second and clamps to the float range. The result is
            // kept on the state and read back below for AXIS_SCROLL.
            if ((state.velocity = rotaryVelocity * 1000) < -Math.abs(Float.MAX_VALUE)) {
                state.velocity = -Math.abs(Float.MAX_VALUE);
            } else if (state.velocity > Math.abs(Float.MAX_VALUE)) {
                state.velocity = Math.abs(Float.MAX_VALUE);
            }
        }

        float velocity;
        if (Build.VERSION.SDK_INT >= 34) {
            velocity = VelocityTrackerHelper.Api34Impl.getAxisVelocity(velocityTracker, axis);
        } else if (axis == MotionEvent.AXIS_X) {
            velocity = velocityTracker.getXVelocity();
        } else if (axis == MotionEvent.AXIS_Y) {
            velocity = velocityTracker.getYVelocity();
        } else {
            // Before API 34, axes other than X, Y and AXIS_SCROLL yield 0. AXIS_SCROLL also yields
            // 0 when no rotary state has been recorded for this tracker.
            RotaryVelocityState trackedState =
                    (RotaryVelocityState) VelocityTrackerHelper.rotaryStates.get(velocityTracker);
            velocity = trackedState != null && axis == MotionEvent.AXIS_SCROLL ? trackedState.velocity : 0.0F;
        }

        float multiplier = this.host.getVolume();
        velocity *= multiplier;
        // Signum of 0 is 0, so after the first event or a rejected one, any nonzero velocity
        // counts as a reversal and resets the host. A zero velocity never does.
        reset |= Math.signum(velocity) != Math.signum(this.clampedVelocity) && Math.signum(velocity) != 0;

        if (reset) {
            this.host.reset();
        }
        if (Math.abs(velocity) < this.flingRange[0]) {
            return;
        }
        // Clamps symmetrically to [-max, max]; for example, with a maximum of 8000, -9500 becomes
        // -8000.
        velocity = Math.max(-this.flingRange[1], Math.min(velocity, this.flingRange[1]));

        boolean applied = this.host.applyVolume(velocity);

        // Only an accepted velocity is remembered, so after a rejected fling the next nonzero
        // velocity resets the host.
        this.clampedVelocity = applied ? velocity : 0;
    }
}

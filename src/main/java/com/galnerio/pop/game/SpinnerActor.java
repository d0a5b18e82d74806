/*
 * Moves a pointer around a ring: each update advances its angle only while the round is in state
 * 100 or has status 33554432, then places it at the ring radius and applies any running pulse
 * scale. onTrigger asks the holder under the pointer to move its top card, plays one sound for a
 * hit and another for a miss, restarts the pulse and reverses the spin. reset and setTurns restore
 * or set the angle between rounds.
 */
package com.galnerio.pop.game;

import com.nornetor.core.level.SoundPlayer;
import com.nornetor.core.math.MathUtil;
import com.nornetor.core.math.geom.Transform;
import com.nornetor.core.scene.Node;
import com.nornetor.engine.util.ObjectList;

public class SpinnerActor extends CardView
	{
	//
	// Members
	//
	private float angle;
	/**
	 * Radians per second; the starting -π gives half a turn per second, and every onTrigger call
	 * flips the sign.
	 */
	private float angularSpeed = -(float)Math.PI;
	/**
	 * Integer.MIN_VALUE marks that no pulse is running; onTrigger sets it to 0 and onUpdate counts
	 * it up to pulseDuration milliseconds.
	 */
	private int pulseElapsed = Integer.MIN_VALUE;
	private int pulseDuration = 200;
	float pulseScale = 2;
	private ObjectList trail = new ObjectList(16, 16);

	//
	// Construction
	//
	public SpinnerActor(GameBoard board, int objectId, int graphicId, Node sparkles)
		{
		super(board, objectId, graphicId, sparkles);
		}

	//
	// EventListener Interface
	//
	@Override
	protected void onUpdate(int dt)
		{
		// Advance the spinner
		super.onUpdate(dt);

		CardModel info = getRound();
		if (info != null)
			{
			if ((info.getState() == 100) ||
				info.hasStatus(33554432))
				{
				// dt is in milliseconds, so with dt 16 and speed -π the angle drops by about 0.05
				// rad, and the wrap then brings it back into 0 to 2π.
				this.angle += ((float)dt / 1000.0f) * this.angularSpeed;
				this.angle = MathUtil.wrap(this.angle, 0.0f, 6.2831855f);
				}

			if (pulseElapsed != Integer.MIN_VALUE)
				{
				pulseElapsed += dt;
				if (pulseElapsed >= pulseDuration)
					{
					pulseElapsed = Integer.MIN_VALUE;
					}
				}
			updateTransform();
			}
		}

	protected void updateTransform()
		{
		CardModel info = getRound();

		float pointerRadius = info.getRingRadius();
		float trigRadians = currentAngle();
		Transform transformer = getTransform();

		transformer.setPosition(
				0 + pointerRadius * (float)Math.cos(trigRadians),
				0 + pointerRadius * (float)Math.sin(trigRadians),
				0);

		// Half a sine wave over the pulse: at 100 of 200 ms the scale is 1 + (2 - 1) * sin(π/2) =
		// 2, and it is 1 at both ends.
		final float scale = (pulseElapsed == Integer.MIN_VALUE) ?
				1.0f : 1 +
				(pulseScale - 1) *
				(float)Math.sin((float)Math.PI * ((float)pulseElapsed / pulseDuration));
		transformer.setScale(scale);
		}

	//
	// SpinnerActor Interface
	//
	protected boolean onTrigger()
		{
		CardModel info = getRound();
		SoundPlayer sound = info.getTracker();
		CardHolder match = info.findSlotAt(currentAngle());

		boolean ret = false;
		if (match != null)
			{
			if (match.tryMoveTop())
				{
				sound.play(3, 2, false, null);
				ret = true;

				this.trail.add(match);
				}
			else
				{
				// A holder that refuses the move counts as a miss, so the miss sound plays below.
				match = null;
				}
			}
		if (match==null)
			{
			sound.play(2, 2, false, null);
			}
		pulseElapsed = 0;
		angularSpeed = -angularSpeed;
		return ret;
		}

	public void reset()
		{
		this.angle = 0;
		this.angularSpeed = -(float)Math.PI;
		pulseElapsed = Integer.MIN_VALUE;
		this.trail.clear();
		}

	public final void setTurns(float turns)
		{
		this.angle = 6.2831855f * turns;
		}

	public final float getTurns()
		{
		return this.angle / 6.2831855f;
		}
	//
	// SpinnerActor Implementation
	//
	private float currentAngle()
		{
		return CardModel.computeAngle(this.angle, 0);
		}
	}

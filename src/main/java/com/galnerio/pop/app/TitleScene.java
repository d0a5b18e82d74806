/*
 * Timed title scene whose duration comes from APP_TITLE_SCREEN_DURATION and whose backdrop shows
 * two resource texts. The title area holds a title image from spec 510 and a banner cut from a
 * fixed region of a 2048 by 2048 texture. Both sizes follow the screen's aspect ratio, and the
 * banner is kept below the title.
 */
package com.galnerio.pop.app;

import com.nornetor.c.ab.NodeBase;
import com.nornetor.c.ak.a.LayoutEntry;
import com.nornetor.c.ak.a.ScreenResources;
import com.nornetor.c.c.SceneData;
import com.nornetor.c.c.a.TimedTitleScene;
import com.nornetor.c.n.c.FrameNode;
import com.nornetor.c.n.c.FrameSet;
import com.nornetor.c.n.c.Material;
import com.nornetor.c.n.c.RegionGrid;
import com.nornetor.c.q.SeededRandom;
import com.nornetor.c.q.c.Rect;

public class TitleScene extends TimedTitleScene {

	public TitleScene(AppScreenFactory factory, int type, int id, SceneData data) {
		super(factory, type, id, data, factory.getConfig().getInt("APP_TITLE_SCREEN_DURATION"), "UI/SS2");
	}

	@Override
	protected NodeBase createLayout() {

		ScreenResources resources = getScreenResources();
		LayoutEntry layout = (LayoutEntry) super.createLayout();

		BackdropNode backdrop = (BackdropNode) layout.getContent();
		backdrop.renderSimple(null, resources.resource(1953068080), resources.resource(1953068081));

		return layout;

	}

	@Override
	protected void buildTitle(NodeBase root, ScreenResources resources, float width, float height) {
		Material material = getMaterial();

		// 0 when height/width is 4:3, 1 when it is 16:9, clamped in between
		float aspect = height / width;
		// Example: height/width 1.5 gives (1.5 - 1.3333) / 0.4444 = 0.375.
		float wideness = SeededRandom.clamp((aspect - 1.3333334F) / (1.7777778F - 1.3333334F), 0.0F, 1.0F);
		float baseHeight = height * 0.825F;

		FrameSet titleImage = resources.findSpec(510, 1).getFirstFrames();
		RegionGrid titleRegion = titleImage.getPixelRegion();
		FrameNode titleNode = getScreenResources().createFrameNode();
		Rect titleRect = new Rect();
		// At wideness 0.375 and width 1000, titleWidth is 875. The 0.55 factor puts 55% of the
		// leftover 125 on the left, so titleX is 68.75.
		float titleWidth = SeededRandom.lerp(0.8F, 1.0F, wideness) * width;
		float titleHeight = titleRegion.getAspectRatio() * titleWidth;
		float titleX = (width - titleWidth) * 0.55F;
		float titleY = 0.02F * baseHeight;
		titleRect.set(titleX, titleY, titleWidth + titleX, titleHeight + titleY);
		titleNode.setImage(material, titleImage, titleRect);
		root.addChild(titleNode);

		float minBannerY = titleRect.maxY;

		RegionGrid bannerRegion = new RegionGrid(950.0F, 0.0F, 1040.0F, 620.0F, 17);
		FrameSet bannerImage = new FrameSet(bannerRegion.toTextureUnits(2048, 2048), bannerRegion);
		FrameNode bannerNode = getScreenResources().createFrameNode();
		Rect bannerRect = new Rect();
		// Both lerp ends are 0.85, so the banner width is 0.85 of width at every aspect.
		float bannerWidth = SeededRandom.lerp(0.85F, 0.85F, wideness) * width;
		float bannerHeight = bannerWidth * bannerRegion.getAspectRatio();
		// The banner bottom sits at baseHeight unless that would overlap the title. In that case
		// it starts at the title's maxY and may end below baseHeight.
		float bannerY = baseHeight - bannerHeight;
		if (bannerY < minBannerY) {
			bannerY = minBannerY;
		}

		bannerRect.set(0.0F, bannerY, bannerWidth + 0.0F, bannerHeight + bannerY);
		bannerNode.setImage(material, bannerImage, bannerRect);
		root.addChild(bannerNode);
	}

}

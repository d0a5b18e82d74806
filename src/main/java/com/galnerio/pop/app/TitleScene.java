package com.galnerio.pop.app;

import com.nornetor.c.ab.f;
import com.nornetor.c.ak.a.i;
import com.nornetor.c.ak.a.r;
import com.nornetor.c.c.a.s;

public class TitleScene extends s {

	public TitleScene(AppScreenFactory factory, int type, int id, com.nornetor.c.c.i data) {
		// Display time comes from the APP_TITLE_SCREEN_DURATION setting.
		super(factory, type, id, data, factory.t().h("APP_TITLE_SCREEN_DURATION"), "UI/SS2");
	}

	@Override
	protected f q_() {

		r resources = z();
		i layout = (i) super.q_();

		BackdropNode backdrop = (BackdropNode) layout.q();
		backdrop.renderSimple(null, resources.i(1953068080), resources.i(1953068081));

		return layout;

	}

	@Override
	protected void a(f root, r resources, float width, float height) {
		com.nornetor.c.n.c.n material = d();

		// 0 when height/width is 4:3, 1 when it is 16:9, clamped in between
		float aspect = height / width;
		float wideness = com.nornetor.c.q.a_2.a((aspect - 1.3333334F) / (1.7777778F - 1.3333334F), 0.0F, 1.0F);
		// Everything is placed inside the top 82.5% of the height, the same factor BackdropNode
		// uses in its bounds.
		float baseHeight = height * 0.825F;

		com.nornetor.c.n.c.m titleImage = resources.k(510, 1).a();
		com.nornetor.c.n.c.d titleRegion = titleImage.c();
		com.nornetor.c.n.c.l titleNode = z().n();
		com.nornetor.c.q.c.c titleRect = new com.nornetor.c.q.c.c();
		// Title width runs from 80% of the width at 4:3 to the full width at 16:9. Wideness 0.5
		// gives 90%.
		float titleWidth = com.nornetor.c.q.a_2.c(0.8F, 1.0F, wideness) * width;
		float titleHeight = titleRegion.j() * titleWidth;
		// The spare width is split 55/45, so the title sits slightly right of centre.
		float titleX = (width - titleWidth) * 0.55F;
		float titleY = 0.02F * baseHeight;
		titleRect.a(titleX, titleY, titleWidth + titleX, titleHeight + titleY);
		titleNode.a(material, titleImage, titleRect);
		root.f(titleNode);

		float minBannerY = titleRect.d;

		com.nornetor.c.n.c.d bannerRegion = new com.nornetor.c.n.c.d(950.0F, 0.0F, 1040.0F, 620.0F, 17);
		com.nornetor.c.n.c.m bannerImage = new com.nornetor.c.n.c.m(bannerRegion.a(2048, 2048), bannerRegion);
		com.nornetor.c.n.c.l bannerNode = z().n();
		com.nornetor.c.q.c.c bannerRect = new com.nornetor.c.q.c.c();
		// Both ends are 0.85, so the banner is 85% of the width at any aspect.
		float bannerWidth = com.nornetor.c.q.a_2.c(0.85F, 0.85F, wideness) * width;
		float bannerHeight = bannerWidth * bannerRegion.j();
		// The banner's bottom sits at baseHeight, but its top is clamped so it never goes above
		// titleRect.d.
		float bannerY = baseHeight - bannerHeight;
		if (bannerY < minBannerY) {
			bannerY = minBannerY;
		}

		bannerRect.a(0.0F, bannerY, bannerWidth + 0.0F, bannerHeight + bannerY);
		bannerNode.a(material, bannerImage, bannerRect);
		root.f(bannerNode);
	}

}

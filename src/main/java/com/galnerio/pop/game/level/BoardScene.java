/*
 * Sets up the board: applyTheme writes the named colors, buildScene registers sprite definitions
 * cut from the texture sheets, createActor and createSlotActor turn object ids into actors,
 * createLevelSet builds a one-level test set, and onSceneReady adds a first-run guide. Actors 1502
 * and 1506 are tinted with colors that applyTheme writes. Flag 4 chooses the card sheet over the
 * board sheet for ids 1507 and 1508, and the profile variant together with flag 4 chooses which
 * card view id 1509 becomes.
 */
package com.galnerio.pop.game.level;

import com.galnerio.pop.game.GameBoard;
import com.galnerio.pop.game.SpinnerActor;
import com.galnerio.pop.game.ValueCurve;
import com.nornetor.core.app.Activity;
import com.nornetor.core.asset.AssetSet;
import com.nornetor.core.graphics.ColorUtil;
import com.nornetor.core.graphics.GraphicNode;
import com.nornetor.core.graphics.guide.GuideEdge;
import com.nornetor.core.graphics.guide.GuideGraph;
import com.nornetor.core.graphics.guide.GuideNode;
import com.nornetor.core.graphics.sprite.Sprite;
import com.nornetor.core.graphics.sprite.SpriteDef;
import com.nornetor.core.graphics.sprite.SpriteFrames;
import com.nornetor.core.graphics.sprite.Texture;
import com.nornetor.core.graphics.sprite.TextureRegion;
import com.nornetor.level.LevelGroup;
import com.nornetor.level.LevelRegistry;
import com.nornetor.c.l.poker.CardDeck;
import com.nornetor.core.scene.Node;
import com.nornetor.core.spec.ActorSpec;
import com.nornetor.core.stage.Stage;
import com.nornetor.core.text.source.NamedText;
import com.nornetor.core.theme.Theme;

/**
 * Scene plays the game and coordinates assets.
 * 
 */
public abstract class BoardScene extends GameBoard
	{
	//
	// Static Members
	//
	static private final int colorTeal	= ColorUtil.rgb(0x14, 0xb1, 0x9a);
	static private final int colorBlue	= ColorUtil.rgb(0x27, 0xb2, 0xfc);
	static private final int colorCoral	= ColorUtil.rgb(0xeb, 0x6f, 0x64);

	//
	// Construction
	//
	public BoardScene(Activity activity, int layer)
		{
		super(activity, layer);
		}

	/**
	 * Uses layer 0.
	 */
	public BoardScene(Activity activity)
		{
		this(activity, 0);
		}

	//
	// GameBoard Interface
	//
	@Override
	protected void configureUi(Theme theme)
		{
		super.configureUi(theme);
		}

	/**
	 * In addition to resources fills the colors of the specified theme.
	 * 
	 * @param themeName
	 */
	@Override
	public void applyTheme(String themeName)
		{
		super.applyTheme(themeName);

		final Theme theme = getTheme();
		final int dark		= ColorUtil.rgb(0x39, 0x38, 0x37);
		{
		final int colorResultAlternate;
		final int colorResult;
		final int colorBackgroundAlternate;
		final int colorBackground;
		final int colorWin;
		final int colorLoss;

		// There are three palettes: "GRAY", "SPANISH", and any other name, null included, because
		// equals is called on the literal. Every branch assigns all six locals, as their final
		// declarations require before use.
		if ("GRAY".equals(themeName))
			{
			colorBackground			= 0xff8299a7;
			colorWin				= 0xff19afd0;
			colorLoss				= 0xffd55017;
			colorBackgroundAlternate	= 0xffd55017;
			colorResult				= dark;
			colorResultAlternate	= 0xffffffff;
			}
		else if ("SPANISH".equals(themeName))
			{
			colorBackground = colorTeal;
			colorWin = colorBlue;
			colorLoss = 0xffd55017;
			colorBackgroundAlternate = 0xffffffff;
			colorResult		= 0xffffffff;
			colorResultAlternate = 0xffffffff;
			}
		else
			{
			colorBackground = colorTeal;
			colorWin = colorBlue;
			colorLoss = colorCoral;
			colorBackgroundAlternate = 0xffffffff;
			colorResult		= 0xffffffff;
			colorResultAlternate = 0xffffffff;
			}
		theme.setColor("colorBG", colorBackground);
		theme.setColor("colorWin", colorWin);
		theme.setColor("colorLose", colorLoss);
		theme.setColor("colorBGAlternate", colorBackgroundAlternate);
		theme.setColor("colorBGResultAlternate", colorResultAlternate);
		theme.setColor("colorResult", colorResult);
		// The bonus, red and mover colors all reuse the loss color, so the default palette tints
		// the spinner coral in createActor.
		theme.setColor("colorBonus", colorLoss);

		theme.setColor("colorDark", dark);
		theme.setColor("colorRed", colorLoss);
		theme.setColor("colorBlack", dark);
		theme.setColor("colorCardText", 0xffffffff);
		theme.setColor("colorMover", colorLoss);
		}
		}

	/**
	 * Loads the resources
	 */
	@Override
	protected void buildScene()
		{
		super.buildScene();

		// Board sprites are always registered; the card sheet is added only under flag 4, and
		// buildBoardSprites then leaves ids 1507 and 1508 to it, so each id gets exactly one
		// definition.
		buildBoardSprites();
		if (hasFlag(4))
			{
			buildCardSprites();
			}
		}

	protected void buildBoardSprites()
		{
		SpriteDef o;
		final String baseName = getAssetPath("UI/SS1");
			{
			final TextureRegion mCircle = new TextureRegion(
				1408f, 1408f, 640f, 640f, 1, 1, 36);
			final TextureRegion mSurface = mCircle.normalize(2048);

			final SpriteFrames circle = new SpriteFrames(
				mSurface, mCircle, 0, 1).scale(1.2f);

			final SpriteDef graphic = new SpriteDef(1505, 0,
				baseName, circle);
			addSpriteDef(graphic);
			}
			{
			final TextureRegion mPointerSurface = new TextureRegion(
				1872f, 450f, 81f, 81f, 1, 3, 36);
			final TextureRegion mSurface = mPointerSurface.normalize(2048);
			final SpriteFrames pointer = new SpriteFrames(
					mSurface, mPointerSurface, 1, 1).scale(1.0f);
			final SpriteDef graphic = new SpriteDef(
					1506, 0,
					baseName, pointer);
			addSpriteDef(graphic);
			}

		// This 1508 definition holds three frame sets, and createSlotActor reads frames 0, 2 and 1
		// from it for the three-card view, so their order matters.
		if (!hasFlag(4))
			{
			final TextureRegion mFillSurface = new TextureRegion(
				1707f, 939f, 330f, 458f, 1, 1, 36);
			final TextureRegion mFillTech = mFillSurface.normalize(2048);

			final TextureRegion mBackSprite = new TextureRegion(
				0f, 450f, 208f, 170f, 9, 2, 36);
			final TextureRegion mBorderTech = mBackSprite.normalize(2048);

			final TextureRegion mPackSprite = new TextureRegion(
				0f, 1595f, 208f, 170f, 4, 2, 36);
			final TextureRegion mPackTech = mPackSprite.normalize(2048);

			o = new SpriteDef(
					1507, -2, baseName,
					new SpriteFrames[]
						{
						new SpriteFrames(mFillTech, mFillSurface, 0, 1).scale(0.5f)
						});
			addSpriteDef(o);

			final int variant = GameAssets.getProfile().getVariant();
			// Variant 1 starts the pack frames at 4 and any other variant at 0; the count comes
			// from the profile's per-rank value.
			final int packIndex = (variant == 1) ? 4 : 0;
			o = new SpriteDef(
					1508, -2, baseName,
					new SpriteFrames[]
						{
						new SpriteFrames(mFillTech, mFillSurface).scale(0.5f),
						new SpriteFrames(mBorderTech, mBackSprite).scale(0.6f),
						new SpriteFrames(mPackTech, mPackSprite, packIndex, GameAssets.getProfile().getPerRank()).scale(0.6f)
						});
			addSpriteDef(o);
			}

			{
			final TextureRegion mSparkleSurface = new TextureRegion(
				1862f, 1153f, 20f, 20f, 1, 1, 36);
			final TextureRegion mSparkleTech = mSparkleSurface.normalize(2048);
			o = new SpriteDef(
					1502, 0, baseName,
					new SpriteFrames(mSparkleTech, mSparkleSurface));
			addSpriteDef(o);
			}
		}

	protected void buildCardSprites()
		{
		final String spriteName = getAssetPath("Game/Cards");

		final CardDeck profile = GameAssets.getProfile();

		SpriteDef o;
			{
			TextureRegion mCardSurface = new TextureRegion(
					0f, 0f,	152f, 208f,
					4, 2, 36);
			TextureRegion mCardSurfaceTech = mCardSurface.normalize(1024);
			TextureRegion mEmblemSurface = new TextureRegion(
					608f, 0f,	104f, 85f,
					4, 7, 36);
			TextureRegion mEmblemSurfaceTech = mEmblemSurface.normalize(1024);
			TextureRegion mBackDeck = new TextureRegion(
					0f, 420f,	131f, 165f,
					4, 1, 36);
			TextureRegion mBackDeckTech = mBackDeck.normalize(1024);
			TextureRegion mBackDeckInset = new TextureRegion(
				0f, 590f,	110f, 80f,
					3, 1, 36);
			TextureRegion mBackDeckInsetTech = mBackDeckInset.normalize(1024);
			TextureRegion mCardDesk = new TextureRegion(
					744f, 770f,	140f, 127f,
					2, 1, 36);
			TextureRegion mCardDeskTech = mCardDesk.normalize(1024);

			o = new SpriteDef(
					1507, -2, spriteName,
					new SpriteFrames[]
					 	{
						new SpriteFrames(mCardSurfaceTech, mCardSurface, 0, 1).scale(1.2f),
						});
			addSpriteDef(o);

			// createSlotActor reads these frame sets by index: 0 corner, 1 top, 2 middle, 3
			// bottom, 4 match, and the five-card view uses all five.
			o = new SpriteDef(
					1508, -2, spriteName,
					new SpriteFrames[]
					 	{
						new SpriteFrames(mCardSurfaceTech, mCardSurface).scale(1.2f),
						new SpriteFrames(mEmblemSurfaceTech, mEmblemSurface).scale(1.2f),
						new SpriteFrames(mBackDeckTech, mBackDeck, 0, profile.getPerRank()).scale(1.2f),
						new SpriteFrames(mBackDeckInsetTech, mBackDeckInset, 0, 3).scale(1.2f),
						new SpriteFrames(mCardDeskTech, mCardDesk, 0, 2).scale(1.2f),
						});
			addSpriteDef(o);
			}
		}

	@Override
	protected LevelGroup[] createLevelSet()
		{
		// The single test level sits at grid cell 0,0 with goal 16; its concrete type comes from
		// the subclass's createLevel.
		ValueCurve level1 = createLevel(
			LevelRegistry.getGrid().toIndex(0, 0),
			new NamedText("TestLevel"));
		level1.setGoal(16);
		final LevelGroup level = new LevelGroup(0, 
				"TestLevelSet",
				new NamedText("TestLevelSet"),
				new ValueCurve[]
				 	{
					level1
				 	},
				 	null,
				 	null
				);
		return new LevelGroup[]
		   	{
		   	level,
		   	};
		}

	@Override
	protected Object createActor(int objectId, int graphicId, Object object)
		{
		Object ret = null;
		switch (objectId)
			{
		case 1507:
			{
			// For 1507 the node comes from the inherited createSlotActor, because the one in this
			// class only handles 1508.
			Node slots = createSlotActor(objectId, graphicId, (ActorSpec)object);
			ret = new CardStack(this, objectId, graphicId, slots,
					1, false);
			}
			break;
		case 1508:
			{
			// For 1508 the node is the card view that createSlotActor builds through
			// instantiate(1509).
			Node slots = createSlotActor(objectId, graphicId, (ActorSpec)object);
			ret = new CounterCard(this, objectId, graphicId, slots);
			}
			break;
		case 1509:
			// createSlotActor tests the same conditions in the same order when it casts the
			// instance of id 1509, so the two chains must stay in step.
			if (GameAssets.getProfile().getVariant() == 2)
				{
				ret = new SingleCardView(this, objectId, graphicId);
				}
			else if (hasFlag(4))
				{
				ret = new FiveCardView(this, objectId, graphicId);
				}
			else
				{
				ret = new ThreeCardView(this, objectId, graphicId);
				}
			break;
		case 1506:
			{
			SpinnerActor spinner = (SpinnerActor)super.createActor(objectId, graphicId, object);
			ret = spinner;
			Object visual = spinner.getVisual();
			// Only a GraphicNode visual takes the tint; any other visual is left untinted.
			if (visual instanceof GraphicNode)
				{
				((GraphicNode)visual).setTint(0, getTheme().getColor("colorMover"));
				}
			}
			break;
		case 1502:
			// Unlike 1506, this cast has no type check, so id 1502 must produce a GraphicNode.
			GraphicNode table = (GraphicNode)super.createActor(objectId, graphicId, object);
			table.setTint(0, getTheme().getColor("colorBG"));
			ret = table;
			break;
		default:
			ret = super.createActor(objectId, graphicId, object);
			break;
			}
		return ret;
		}

	@Override
	protected Node createSlotActor(int objectId, int graphicId, ActorSpec parent)
		{
		Node ret = null;
		if (objectId == 1508)
			{
			// Frames come from the 1508 definition registered in buildScene, so the sheet that
			// flag 4 selected decides which regions the card parts use.
			SpriteDef spriteModel = getSpriteDef(objectId, graphicId);
			Texture graphic = spriteModel.getTexture();
			CardView effect = (CardView)instantiate(1509);

			final int variant = GameAssets.getProfile().getVariant();
			// Variant 2 uses one frame set, flag 4 uses all five, and the default path uses three:
			// 0 for the corner, 2 for the middle, 1 for the top.
			if (variant == 2)
				{
				Sprite cornerModel = createSprite(graphic, spriteModel.getFrames(0), 1.0f);
				SingleCardView shufflerActor = (SingleCardView)effect;
				shufflerActor.initCards(cornerModel);
				}
			else if (hasFlag(4))
				{
				Sprite cornerModel = createSprite(graphic, spriteModel.getFrames(0), 1.0f);
				Sprite middleModel = createSprite(graphic, spriteModel.getFrames(2), 1.0f);
				Sprite topModel =createSprite(graphic, spriteModel.getFrames(1), 1.0f);
				Sprite bottomModel =createSprite(graphic, spriteModel.getFrames(3), 1.0f);
				Sprite matchModel =createSprite(graphic, spriteModel.getFrames(4), 1.0f);
				FiveCardView shufflerActor = (FiveCardView)effect;
				shufflerActor.initCards(
						cornerModel, middleModel, topModel, bottomModel, matchModel);
				}
			else
				{
				Sprite cornerModel = createSprite(graphic, spriteModel.getFrames(0), 1.0f);
				Sprite middleModel = createSprite(graphic, spriteModel.getFrames(2), 1.0f);
				Sprite topModel =createSprite(graphic, spriteModel.getFrames(1), 1.0f);
				ThreeCardView shufflerActor = (ThreeCardView)effect;
				shufflerActor.initCards(cornerModel, middleModel, topModel);
				}
			// The new view's index starts at graphicId.
			effect.setIndex(graphicId);

			ret = effect;
			}
		else
			{
			ret = super.createSlotActor(objectId, graphicId, parent);
			}
		return ret;
		}

	@Override
	public void onSceneLoad(Stage scene, AssetSet assets)
		{
		super.onSceneLoad(scene, assets);
		}

	@Override
	public void onSceneReady(Stage scene)
		{
		super.onSceneReady(scene);

		// Flag 2 is set at the end, so the guide is built at most once, and only when flag 1 is
		// set.
		if (hasFlag(1) && !hasFlag(2))
			{
			GuideGraph graph = getGuideGraph();
			GuideNode first = graph.addNode(graph.getRoot(), 96, -2,
					160.0f);
			GuideEdge edge = graph.addEdge(first, -2,
					160.0f);
			first.activate();
			first.highlight();
			first.setStyle(2048);
			setGuide(0, edge);

			setFlag(2);
			}
		}

	/**
	 * Subclasses supply the level for a grid index and its text; createLevelSet calls this once.
	 */
	protected abstract ValueCurve createLevel(int level, com.nornetor.core.config.levels.LevelLine content);
	}

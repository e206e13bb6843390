/*
 * Draws a two-column list of trade ticks (time, price, volume). History arrives through
 * appendTickHistory and live updates through appendRtdTick. Both skip empty trades, turn a
 * trading-minute index into a clock minute with toTradeTime, and color each row from the previous
 * bid and ask. Session times come from setStock, which appendTickHistory calls itself; a stock
 * must be bound before either append method runs, because both read its market. onDraw recomputes
 * rowLimit from the view height, drops the oldest ticks beyond it and fills the left column before
 * the right.
 */
package com.wellebex.winner.application.hsactivity.quote.tick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.util.AttributeSet;
import android.view.View;

import com.wellebex.armo.quote.CodeInfo;
import com.wellebex.armo.quote.initdata.SecuTypeTime;
import com.wellebex.armo.sdk.common.busi.quote.QuoteRtdAutoPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteSimpleInitPacket;
import com.wellebex.armo.sdk.common.busi.quote.QuoteStockTickPacket;
import com.wellebex.winner.hazq.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.QuoteItem;
import unnamed.TimeLabelItem;

public class ChengjiaomingxiView extends View
{
    /**
     * Bid and ask from the last trade with positive volume; 0 means none has been seen yet, which
     * appendRtdTick treats as a special case.
     */
    private float lastBuyPrice;
    private float lastSellPrice;

    private Bitmap dividerBitmap;
    /**
     * Cumulative deal amount of the last live packet handled, used to skip packets that repeat the
     * same snapshot.
     */
    private int lastTotalAmount;
	private final int margin=16;
    private Context context = null;

    private Bitmap lineBitmap;
    private float numWidth;
    private int rowHeight;
    
    private int fontHeight;
    private Bitmap scaledLineBitmap;
    private final int lineGap=5;
    
    private float basePrice;
    
    private List<SecuTypeTime> openCloseTimes;
    private List<TimeLabelItem> ticks ;
    private QuoteItem stock;
    
    /**
     * Total rows across both columns. It starts at 50, can be changed by setRowLimit and is
     * recalculated on every draw.
     */
    private int rowLimit;
    private int textSize;

	public ChengjiaomingxiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        this.context = context;
        stock = null;
        rowLimit = 50;
        textSize = 14;
        rowHeight = 0;
        fontHeight = 0;
        numWidth = 0;
        
        lastBuyPrice = 0;
        lastSellPrice = 0;
        
        ticks = null;
        openCloseTimes = null;
        
        initView();
    }
    
	// Green when the price is below the reference, red otherwise
	private int pickColor( float price,float refer ){
		int color = -4779245;
		
		if( price < refer ){
			color = -15234038;
		}
		else{
			color = -4779245;
		}
		return color;
	}
	
	/**
	 * Gives the same mapping as pickColor; it is used when the trade price lies between the last
	 * bid and ask, or on the first history record.
	 */
	private int pickColorForDeal( float price,float refer ){
		
		int color = -4779245;
		
		if( price < refer ){
			color = -15234038;
		}
		else{
			color = -4779245;
		}
		return color;
	}
	
	private void initView()                                                                                            {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        
        ticks = new ArrayList<TimeLabelItem>();
        
        textSize         = getResources().getDimensionPixelSize(R.dimen.mingxi_text_size);
       
        fontHeight = context.getResources().getDimensionPixelSize(R.dimen.mingxi_text_size);  
        // Each row is the text height plus 10 pixels of padding; for example, a 24 px font gives
        // 34 px rows.
        rowHeight = fontHeight+10;
    }
	
	
	private Bitmap loadDivider(){
		// Recycles the previous bitmap before decoding a new one, because this runs on every draw.
		if( null != dividerBitmap ){
			dividerBitmap.recycle();
		}
		
		dividerBitmap = BitmapFactory.decodeResource( getResources(),R.drawable.quote_list_divider );
		
		return dividerBitmap;
	}
	
	private Bitmap loadLineBitmap(){
		if( null != scaledLineBitmap ){
			scaledLineBitmap.recycle();
		}
		
		if( null !=lineBitmap ){
			lineBitmap.recycle();
		}
		
		
		lineBitmap = BitmapFactory.decodeResource( getResources(),R.drawable.line_fg );
		// Stretched to the height of one column, which is rowHeight times half of rowLimit.
		scaledLineBitmap = Bitmap.createScaledBitmap( lineBitmap,lineBitmap.getWidth(),rowHeight*(rowLimit/2),true );
		
		return scaledLineBitmap; 
	}
	private void loadTextMetrics(){
		Paint paint = new  Paint();
		paint.setTextSize( textSize );
		numWidth = context.getResources().getDimensionPixelSize(R.dimen.fenshidata_numwidth);
	    // Replaces the fontHeight set in initView with a different dimension before each draw;
	    // rowHeight keeps its initView value.
	    fontHeight =context.getResources().getDimensionPixelSize(R.dimen.fenshidata_fontheight);
	}
	
	public int getRowHeight(){
		return rowHeight;
	}
	
	public void  setRowLimit( int rowLimit ){
		this.rowLimit = rowLimit;
	}
	
	public void appendRtdTick( QuoteRtdAutoPacket packet ){
		if( null != packet ){
			// A packet whose total deal amount has not changed adds no row.
			if( lastTotalAmount != packet.getTotalDealAmount() ){
				
				// Volume is divided by 1 for market 16384 and by 100 for every other market.
				// Integer division means 250 shows as 2 and 99 gives 0, so that row is skipped.
				int devide = 1;
				
				if( 16384 == stock.getCodeInfo().getMarket() ){
					
					devide = 1;
				}
				else{
					devide = 100;
				}
				
				if( packet.getCurrent()/devide > 0 ){
					short minuskey = toTradeTime(packet.getMinute());
									
					String volume = String.valueOf(packet.getCurrent()/devide);
					
					int color = -4779245;
					
					// With no bid yet, the row gets pickColor's below-reference color. With a bid
					// but no ask, it gets the other color.
					if( 0 == lastBuyPrice ){
						color = -15234038;
					}
					else if( 0 == lastSellPrice ){
						color = -4779245;
					}
					else{
						// A price at or beyond the last ask or bid is compared with the last ask.
						// A price strictly between them, for example 10.01 with bid 10.00 and ask
						// 10.02, is compared with the packet's own ask.
						if( 		packet.getNewPrice() >= lastSellPrice ||
								packet.getNewPrice() <= lastBuyPrice  ){
							color = pickColor(packet.getNewPrice(),lastSellPrice);
						}
						else{
							color = pickColorForDeal(packet.getNewPrice(),packet.getSellPrice());
						}
					}
					
					int nv = ColorUtil.getChangeColor(packet.getNewPrice(),basePrice);
					
					// Drops the oldest tick once the list is full, so live appends never grow past
					// rowLimit. The size check prevents a remove on an empty list when rowLimit is
					// 0.
					if( ticks.size() > 0 && ticks.size() >= rowLimit ){
						ticks.remove(0);
					}
					
					TimeLabelItem tick = new TimeLabelItem(minuskey,packet.getNewPriceStr(),volume,color,nv);
					
					ticks.add(tick);
				}
				
				// Bid and ask advance on any trade with positive current volume, even one whose
				// scaled volume was too small to add a row.
				if( 0 < packet.getCurrent() ){
					lastBuyPrice = packet.getBuyPrice();
					lastSellPrice = packet.getSellPrice();
				}
				
				lastTotalAmount = packet.getTotalDealAmount();
			}
		}
	}

	public void appendTickHistory( QuoteStockTickPacket packet,CodeInfo code )  {
		if( null != packet &&
				null != code ){
			
			packet.setAnsCodeInfo(code);
			// The reference price becomes the base for each row's change color, and setStock
			// refreshes the session times used by toTradeTime.
			basePrice = stock.getReferencePrice();
			setStock(stock);
			
			boolean isfirst= true;
			int vol = 0;
			int devide = 1;
			int color = -4779245;
			
			if( packet.getDataSize() >= rowLimit ){
			}
			else{
				packet.setPreviousIndex();
			}
			
			if( 16384 == stock.getCodeInfo().getMarket() ){
				devide = 1;
			}
			else{
				devide = 100;
			}
			
			while( packet.hasNext()){
				packet.next();
					
				// Records with no scaled volume or a non-positive price are skipped, but their bid
				// and ask still update below. Rows are appended without trimming; onDraw removes
				// any excess.
				if( packet.getVolume()/devide > 0 &&
					packet.getPrice() > 0  ){
					short minuskey = toTradeTime(packet.getMinutes());

					int p = (int)(packet.getVolume()/devide);

					vol =p;
					
					String volume = String.valueOf(vol);
					if( false == isfirst  ){
						if(		packet.getPrice() >= lastSellPrice ||
								packet.getPrice() <= lastBuyPrice ){
							color = pickColor(packet.getPrice(),lastSellPrice);
						}
						else{
							color = pickColorForDeal(packet.getPrice(),packet.getSellPrice());
						}
					}
					else{
						// The first record has no earlier bid or ask, so it is compared only with
						// its own ask.
						color = pickColorForDeal(packet.getPrice(),packet.getSellPrice());
					}								
					
					int nv = ColorUtil.getChangeColor(packet.getPrice(),basePrice);
					TimeLabelItem tick = new TimeLabelItem(minuskey,packet.getPriceStr(),volume,color,nv);
					ticks.add(tick);
				}
				
				if( 0 < packet.getVolume() ){
					lastBuyPrice = packet.getBuyPrice();
					lastSellPrice = packet.getSellPrice();
				}
				
				isfirst = false;
			}
		}
	}
	
	public void setStock(QuoteItem stock)  {
		this.stock = stock;
		
		if( null != this.stock &&
			null != this.stock.getCodeInfo() ){
			
			if( null != QuoteSimpleInitPacket.getInstance() ){
				
				List<SecuTypeTime> list = QuoteSimpleInitPacket.getInstance().getOpenCloseTime(this.stock.getCodeType());
				
				// Falls back to two sessions, 570–690 and 780–900, when the init data has none for
				// this code type.
				if(  null == list ){
					list = new ArrayList<SecuTypeTime>();
					list.add(new SecuTypeTime( (short)570,(short)690 ));
					list.add(new SecuTypeTime( (short)780,(short)900 ));
				}
				
				openCloseTimes =new ArrayList<SecuTypeTime>();
				
				for (int i = 0; i < list.size(); i++) {
					SecuTypeTime stime = list.get(i);
					
					// Copies each session into a new list. If the init packet instance is null,
					// the earlier session times stay in place.
					openCloseTimes.add(new SecuTypeTime(stime.getOpenTime(), stime.getCloseTime()));
				}
			}
		}
	}
	// Maps a trading-minute index onto the clock minute within the trading sessions
	public short toTradeTime( int minute ){
		short rtn = 0;
		// The minute index is 1-based. With the fallback sessions, minute 1 gives 570. Minute 150
		// gives tick 149, which overruns the first session (570+149 > 690), so the 120-minute
		// length is subtracted and the result is 780+29 = 809.
		int tick = minute-1;
		
		// Minute 0 on market 4096 maps to 565, ahead of the sessions.
		if( -1 == tick && 4096 == stock.getCodeInfo().getMarket() ){
			rtn = 565;
		}
		else{
			if( null != this.openCloseTimes ){
				for (int i = 0; i < this.openCloseTimes.size(); i++) {
					SecuTypeTime time = this.openCloseTimes.get(i);
					int len = time.getCloseTime()-time.getOpenTime();
					
					if ((time.getOpenTime()+tick)<=time.getCloseTime()) {
						rtn = (short) (time.getOpenTime()+tick);
						break;
					}else{
						tick-=len;
					}
				}
			}
		}
		
		// Stays 0 when no session times are set or when the index runs past every session.
		return rtn;
	}
	
	public void bindStock( QuoteItem item ){
		// Stores the stock only, without loading session times as setStock does; item must not be
		// null.
		this.stock = item;
		
		if( null ==this.stock.getCodeInfo() ){
		}
	}
	
	@Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw(canvas);
        
        int width = getWidth();
        int height = getHeight();
        
        if( null != ticks ){
        	
        	loadTextMetrics();
	        
	        Paint paint = new Paint();
	        paint.setAntiAlias(true);
	        paint.setTextSize(textSize);
	        paint.setColor(ColorUtil.colorDimGray);
	        paint.setStyle(Paint.Style.STROKE);   
	        paint.setStrokeWidth(0);                                                           
	        paint.setAntiAlias(false);
	        numWidth = paint.measureText("88.888");
	        
	        if( 0 == rowLimit ){
	        	rowLimit = height * 2 / this.textSize;
	        }
	        // Recomputed from height on every draw, so a value from setRowLimit only governs
	        // appends until the next draw. For example, height 600 and row height 34 give 17 rows
	        // per column, 34 in total.
	        rowLimit = height/this.rowHeight * 2;
	        
	        int titleHeight = 0;
	        
	        // Removes the oldest ticks so the newest rowLimit are kept.
	        int extra = ticks.size() - rowLimit ;
	        if( ticks.size() > rowLimit ){
	        	for( int i= 0;i < extra;i ++ ){
	        		ticks.remove(0);
	        	}
	        }
	        
	        dividerBitmap = loadDivider();
			// Draws one divider under each of the rowLimit/2 rows of a column.
			for( int r = 1;r< rowLimit/2 + 1;r ++ ){
				canvas.drawBitmap( dividerBitmap,0,titleHeight + rowHeight*r,paint );
			}
			
            paint.setPathEffect(null);
        	scaledLineBitmap = loadLineBitmap();
        	
        	canvas.drawBitmap(scaledLineBitmap,width/2,titleHeight,paint);
        	
        	canvas.drawLine(width/2,titleHeight,width/2,titleHeight + rowHeight*rowLimit/2,paint);
        	
        	paint.setAntiAlias(true);
        	
        	// Offsets within each half. With width 720 and margin 16, column1 is 704, the volume's
        	// right edge is at 352 and the price's right edge is at 176 plus half the width of
        	// "88.888".
        	int column1 = width - margin  ;
        	int column2 = column1/4 + (int)numWidth/2;
        	int column3 = column1/2;

        	int y = 0;
        	int x = 0;
        	// Lifts the baseline so the text sits centered in its row.
        	int modify = (rowHeight - fontHeight)/2;
        	
        	for( int i = 0;i < ticks.size();i ++ ){
        		
        		// Second half of the ticks goes into the right-hand column
        		if( i == rowLimit/2 ){
        			// x is still 0 at this point, so the right column starts at column1/2 plus the
        			// margin, for example 368.
        			x = column1 / 2 + margin + x;
        			y = 0;
        		}
        		
        		paint.setTextAlign(Align.LEFT);

        		TimeLabelItem tick = ticks.get(i);
        		paint.setColor(Color.WHITE);
        		paint.setTextAlign(Align.LEFT);
        		canvas.drawText(tick.getTime(),x,y + rowHeight - modify,paint);
                
        	
        		paint.setColor( tick.getEndIndex());
        		paint.setTextAlign(Align.RIGHT);
        		// Price and volume text are right-aligned to their column edges, each in its own
        		// stored color.
        		canvas.drawText(tick.getName(),column2 + x,y + rowHeight - modify,paint);
        		
        		paint.setColor( tick.getStartIndex());
        		paint.setTextAlign(Align.RIGHT);
        		canvas.drawText(tick.getValue(),column3 + x,y + rowHeight - modify,paint);
				y += rowHeight;
        	}
        }
    }
}

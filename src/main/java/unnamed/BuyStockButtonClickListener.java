/*
 * Click handler for the stock buy form with the same branches as BondButtonClickListener, routed
 * through BuyStockActivity's accessors: confirm or clear the order, copy the sellable amount or a
 * fraction of it, take a price from a tapped quote row, or step the price and amount. Price steps
 * follow the typed decimals (1, 0.1, 0.01, 0.001 or 0.0001), and amount steps are 100.
 */
package unnamed;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.stock.BuyStockActivity;
import com.wellebex.winner.hazq.R;

import java.text.DecimalFormat;

public class BuyStockButtonClickListener implements View.OnClickListener
{
	public BuyStockButtonClickListener(BuyStockActivity a)
	{
		this.activity = a;
	}
	@Override
	public void onClick(View view)
	{
			// Exactly one branch runs per click; ids not listed fall through with no effect.
			if(view.getId() == R.id.trade_ok_btn)
					BuyStockActivity.confirmOrderFor(activity);
							else if (view.getId() == R.id.trade_cancel_btn)
						{
					BuyStockActivity.clearFieldsFor(activity, true);
						}
					else if(view.getId() == R.id.sell_buy_tv)
					{
							// Copies the sellable figure into the amount field unless it still
							// shows the "--" placeholder.
							if(!"--".equals(BuyStockActivity.getSellBuyTv(activity).getText()))
								BuyStockActivity.getAmountEt(activity).setText(BuyStockActivity.getSellBuyTv(activity).getText());
					}
				else if(view.getId() == R.id.trade_all_btn){
					// 1 to 4 match the all, half, one-third and one-quarter buttons; the split is
					// done inside fillAmountByRatio.
					BuyStockActivity.fillAmountByRatio(activity, 1);
			}
				else if(view.getId() == R.id.trade_half_btn){
					BuyStockActivity.fillAmountByRatio(activity, 2);
				}
				else if(view.getId() == R.id.trade_one_third_btn){
					BuyStockActivity.fillAmountByRatio(activity, 3);
						}
				else if(view.getId() == R.id.trade_one_four_btn){
					BuyStockActivity.fillAmountByRatio(activity, 4);
						}
				else if((view.getId() == R.id.sell5_tr) ||
					(view.getId() == R.id.sell4_tr) ||
					(view.getId() == R.id.sell3_tr) ||
					(view.getId() == R.id.sell2_tr) ||
					(view.getId() == R.id.sell1_tr) ||
					(view.getId() == R.id.buy1_tr) ||
					(view.getId() == R.id.buy2_tr) ||
					(view.getId() == R.id.buy3_tr) ||
					(view.getId() == R.id.buy4_tr) ||
					(view.getId() == R.id.buy5_tr) ) {
							// 点击五档行情时取该档价格
							TableRow tempView = (TableRow) view;
							// Child 1 of the quote row must be the price TextView for this cast to
							// hold.
							TextView textView = (TextView) tempView.getChildAt(1);
							BuyStockActivity.getPriceEt(activity).setText(textView.getText());
							
							// A changed price is followed by a fresh price query.
							BuyStockActivity.sendPriceQueryFor(activity);
						}
				else if(view.getId() == R.id.ImageButton01){
						String priceStr = BuyStockActivity.getPriceEt(activity).getText().toString();
						
						// Integer prices go down by 1 but never to zero or below: "5" becomes "4",
						// and "1" stays.
						if(priceStr.indexOf(".")==-1)
						{
							Integer priceInt = null ;
							try
							{
								priceInt = Integer.parseInt(priceStr);
								priceInt -= 1;
								if(priceInt > 0 ){
									BuyStockActivity.getPriceEt(activity).setText(priceInt + "");
								}
	
							} catch(java.lang.NumberFormatException e)
							{
								// Blank or non-numeric text is logged and the field is left alone.
								e.printStackTrace();
							}
						}
						else if(priceStr.indexOf(".")!=-1)
						{
							double priceDou;
							try
							{
								priceDou = Double.parseDouble(priceStr);
							} catch(java.lang.NumberFormatException e)
							{
								e.printStackTrace();
								return;
							}

							
							// The step comes from the digits after the dot: "3.456" gives 5-1-1 =
							// 3, so 0.001 is subtracted.
							int priceInt = -0;
							// 按小数位数确定步长
							switch(priceStr.length()-priceStr.indexOf(".")-1)
							{
							case 1:
								priceInt = 1;
								priceDou -= 0.1;
								break;
							case 2:
								priceInt = 2;
								priceDou -= 0.01;
								break;
							case 3:
								priceInt = 3;
								priceDou -= 0.001;
								break;
							case 4:
								priceInt = 4;
								priceDou -= 0.0001;
								break;
							// Zero decimals or more than four land here; priceDou stays unchanged
							// and no reformat happens.
							default:
								priceInt = 0;
							}
							
							// Only a positive result is reformatted; otherwise the typed text is
							// written back.
							if(priceDou > 0 )
							{
								DecimalFormat df = null;								
								
								// Formatting with the same decimal count rounds away float error,
								// so 3.456 - 0.001 shows as "3.455".
								switch(priceInt)
								{
								case 1:
									df = new DecimalFormat("0.0");
									priceStr = df.format(priceDou);
									break;
								case 2:
									df = new DecimalFormat("0.00");
									priceStr = df.format(priceDou);
									break;
								case 3:
									df = new DecimalFormat("0.000");
									priceStr = df.format(priceDou);
									break;
								case 4:
									df = new DecimalFormat("0.0000");
									priceStr = df.format(priceDou);
									break;
								}
								
								
							}
							
							BuyStockActivity.getPriceEt(activity).setText(priceStr);
						}
					}
					else if(view.getId() == R.id.ImageButton02){
						// The increase path has no lower-bound check: "2.9" plus 0.1 is shown as
						// "3.0".
						String priceStr = BuyStockActivity.getPriceEt(activity).getText().toString();
						
						if(priceStr.indexOf(".")==-1)
						{
							Integer priceInt = null ;
							try
							{
								priceInt = Integer.parseInt(priceStr);
								priceInt += 1;
								BuyStockActivity.getPriceEt(activity).setText(priceInt + "");
	
							} catch(java.lang.NumberFormatException e)
							{
								e.printStackTrace();
							}
						}
						else if(priceStr.indexOf(".")!=-1)
						{
							double priceDou;
							try
							{
								priceDou = Double.parseDouble(priceStr);
							} catch(java.lang.NumberFormatException e)
							{
								e.printStackTrace();
								return;
							}

							
							int priceInt = -0;
							// 按小数位数确定步长
							switch(priceStr.length()-priceStr.indexOf(".")-1)
							{
							case 1:
								priceInt = 1;
								priceDou += 0.1;
								break;
							case 2:
								priceInt = 2;
								priceDou += 0.01;
								break;
							case 3:
								priceInt = 3;
								priceDou += 0.001;
								break;
							case 4:
								priceInt = 4;
								priceDou += 0.0001;
								break;
							default:
								priceInt = 0;
							}
								DecimalFormat df = null;								
								
								switch(priceInt)
								{
								case 1:
									df = new DecimalFormat("0.0");
									priceStr = df.format(priceDou);
									break;
								case 2:
									df = new DecimalFormat("0.00");
									priceStr = df.format(priceDou);
									break;
								case 3:
									df = new DecimalFormat("0.000");
									priceStr = df.format(priceDou);
									break;
								case 4:
									df = new DecimalFormat("0.0000");
									priceStr = df.format(priceDou);
									break;
								}
								
								BuyStockActivity.getPriceEt(activity).setText(priceStr);

						}

	
					}else if(view.getId() == R.id.ImageButton03){
						// The amount goes down by 100 and is kept only while positive: "300" gives
						// "200", and "80" is left.
						String amountStr = BuyStockActivity.getAmountEt(activity).getText().toString().trim();
						
						Integer amountInt = null ;
						try
						{
							amountInt = Integer.parseInt(amountStr);
							amountInt -= 100;
							if(amountInt > 0 ){
								BuyStockActivity.getAmountEt(activity).setText(amountInt + "");
							}
	
						} catch(java.lang.NumberFormatException e)
						{
							e.printStackTrace();
						}
	
					}
				else if(view.getId() == R.id.ImageButton04){
					// The amount goes up by 100 with no upper limit; "0" becomes "100".
					String amountStr = BuyStockActivity.getAmountEt(activity).getText().toString().trim();
					
					Integer amountInt = null ;
					try
					{
						amountInt = Integer.parseInt(amountStr);
						amountInt += 100;
						BuyStockActivity.getAmountEt(activity).setText(amountInt + "");

					} catch(java.lang.NumberFormatException e)
					{
						e.printStackTrace();
					}

				}
			}
		
	
	    final BuyStockActivity activity;
}

/*
 * Handles network replies for the fund risk questionnaire screen. Every INetworkEvent hides
 * loading, and failures show the event's error text. Function 415 parses user info, stores its
 * client type as riskCode ("0" when null), saves the info in the current session and then calls
 * callMaskAccount with riskCode. Function 28308 checks the first row's fields, groups rows into
 * RiskQuestion objects with RiskChoice lists and hands them to the activity; other function ids
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.wellebex.armo.sdk.common.busi.trade.fund.FundRiskQuery;
import com.wellebex.armo.sdk.common.busi.trade.stock.QueryUserInfo;
import com.wellebex.armo.sdk.interfaces.event.INetworkEvent;
import com.wellebex.winner.application.base.WinnerApplication;
import com.wellebex.winner.application.hsactivity.trade.fund.FundFengxianActivity;

import java.util.ArrayList;

public class FundRiskHandler extends Handler {
	final FundFengxianActivity activity;

	public FundRiskHandler( FundFengxianActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void handleMessage( Message message ) {
		String choiceText = null;
		// Messages whose obj is not a network event are passed over without any action.
		if ( message.obj instanceof INetworkEvent ) {
			this.activity.dismissLoading();
			INetworkEvent event = (INetworkEvent) message.obj;

			//和服务器交互的包
			byte[] body = event.getMessageBody();
			if ( NetworkHelper.isSuccess( event ) ) {
				QueryUserInfo userInfo;
				switch ( event.getFunctionId() ) {
					case 415:
						userInfo = new QueryUserInfo( body );
						// Only errorNum "0" with at least one row updates riskCode and the
						// session; any other errorNum shows the failure message instead.
						if ( userInfo.getErrorNum().equals( "0" ) ) {
							if ( userInfo.getAnsDataObj() != null && userInfo.getRowCount() != 0 ) {
								userInfo.beforeFirst();
								this.activity.riskCode = userInfo.getClientType();
								if ( this.activity.riskCode == null ) {
									this.activity.riskCode = "0";
								}

								WinnerApplication.getInstance().getServerManager().getCurrentSession().setUserInfo( userInfo );
							}
						} else {
							this.activity.showMessage( "取用户类型失败！" );
						}

						// Runs after both branches, so when the lookup fails riskCode keeps
						// whatever value it already had.
						FundFengxianActivity.callMaskAccount( this.activity, this.activity.riskCode );
						break;
					case 28308:
						FundRiskQuery riskQuery = new FundRiskQuery( body );
						String questionNo;
						String questionText;
						String questionChoice;
						String choiceScore;
						String remark;
						if ( riskQuery.getAnsDataObj() != null && riskQuery.getRowCount() != 0 ) {
							// The content check below covers only this first row.
							riskQuery.setIndex( 0 );
							questionNo = riskQuery.getQuestionNo();
							questionText = riskQuery.getInfoByParam( "qu_text" );
							questionChoice = riskQuery.getInfoByParam( "qu_choice" );
							choiceText = riskQuery.getInfoByParam( "choice_text" );
							choiceScore = riskQuery.getInfoByParam( "choice_score" );
							remark = riskQuery.getInfoByParam( "remark" );
						} else {
							// No answer data or zero rows leaves every field null, so the check
							// below rejects the questionnaire.
							remark = null;
							choiceScore = null;
							questionChoice = null;
							questionText = null;
							questionNo = null;
						}

						//  内容检查
						if ( questionNo == null
								|| questionNo.equals( "" )
								|| questionText == null
								|| questionText.equals( "" )
								|| questionChoice == null
								|| questionChoice.equals( "" )
								|| choiceText == null
								|| choiceText.equals( "" )
								|| choiceScore == null
								|| choiceScore.equals( "" )
								|| remark == null
								|| remark.equals( "" ) ) {
							// An incomplete first row shows dialog 3 with an error title and
							// returns before any questions reach the activity.
							this.activity.promptTitle = "试卷试题存在错误！";
							this.activity.showDialog( 3 );
							return;
						}

						ArrayList questions = "0".equals( this.activity.riskCode ) ? new ArrayList() : new ArrayList();

						// Rewinds the cursor moved by setIndex(0) so the nextRow loop visits every
						// row from the first.
						riskQuery.beforeFirst();
						RiskQuestion current = null;
						while ( riskQuery.nextRow() ) {
							// A new question starts whenever the number differs from the previous
							// row: rows numbered 1,1,2,1 give three questions, the last holding
							// only the final row's choice.
							if ( current == null || !current.getQuestionNo().equals( riskQuery.getQuestionNo() ) ) {
								current = new RiskQuestion( riskQuery.getQuestionNo(), riskQuery.getInfoByParam( "qu_text" ) );
								questions.add( current );
							}
							// Every row adds exactly one choice to the current question, including
							// the row that created it.
							current.getChoices().add( new RiskChoice( riskQuery.getInfoByParam( "qu_choice" ), riskQuery.getInfoByParam( "choice_text" ),
									riskQuery.getInfoByParam( "choice_score" ), riskQuery.getInfoByParam( "remark" ) ) );
						}
						FundFengxianActivity.setQuestions( this.activity, questions );
						break;
					default:
						break;
				}
			} else {
				this.activity.showMessage( event.getErrorInfo() );
			}
		}

	}
}

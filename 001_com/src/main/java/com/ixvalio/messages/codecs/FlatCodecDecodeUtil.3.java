package com.ixvalio.messages.codecs;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {
    
    // Dispatches field ids 513 to 767 to the matching bid entry decoders; unknown ids are skipped.
    private static boolean switchSplit2(short fid, ByteBuffer buff, MarketDataSnapshot res) {
        switch (fid) {
            case (short)(513):
            mdsBidEntries8TESTCaseMethod(buff, res);
            break;
            
            case (short)(514):
            mdsBidEntries8TEST2CaseMethod(buff, res);
            break;
            
            case (short)(515):
            mdsBidEntries8CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(516):
            mdsBidEntries8MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(517):
            mdsBidEntries8OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(518):
            mdsBidEntries8TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(519):
            mdsBidEntries8DateCaseMethod(buff, res);
            break;
            
            case (short)(520):
            mdsBidEntries8OwnerCaseMethod(buff, res);
            break;
            
            case (short)(521):
            mdsBidEntries8TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(522):
            mdsBidEntries8PriceCaseMethod(buff, res);
            break;
            
            case (short)(523):
            mdsBidEntries8QuantityCaseMethod(buff, res);
            break;
            
            case (short)(524):
            mdsBidEntries8IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(525):
            mdsBidEntries8IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(526):
            mdsBidEntries8LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(527):
            mdsBidEntries8ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(528):
            mdsBidEntries8TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(529):
            mdsBidEntries8TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(530):
            mdsBidEntries8TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(531):
            mdsBidEntries8TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(532):
            mdsBidEntries8TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(533):
            mdsBidEntries8TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(534):
            mdsBidEntries8TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(535):
            mdsBidEntries8TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(536):
            mdsBidEntries8TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(537):
            mdsBidEntries8TradingConditions9CaseMethod(buff, res);
            break;
            
            case (short)(538):
            mdsBidEntries8TradingConditions10CaseMethod(buff, res);
            break;
            
            case (short)(539):
            mdsBidEntries8TradingConditions11CaseMethod(buff, res);
            break;
            
            case (short)(540):
            mdsBidEntries8TradingConditions12CaseMethod(buff, res);
            break;
            
            case (short)(541):
            mdsBidEntries8TradingConditions13CaseMethod(buff, res);
            break;
            
            case (short)(542):
            mdsBidEntries8TradingConditions14CaseMethod(buff, res);
            break;
            
            case (short)(543):
            mdsBidEntries8ClientCaseMethod(buff, res);
            break;
            
            case (short)(544):
            mdsBidEntries8ExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(546):
            mdsBidEntries8RemoteInformationExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(547):
            mdsBidEntries8DepthPositionCaseMethod(buff, res);
            break;
            
            case (short)(548):
            mdsBidEntries8MinQtyCaseMethod(buff, res);
            break;
            
            case (short)(549):
            mdsBidEntries8UpdateActionCaseMethod(buff, res);
            break;
            
            case (short)(550):
            mdsBidEntries8LastOperatorIDCaseMethod(buff, res);
            break;
            
            case (short)(551):
            mdsBidEntries8HiddenQtyCaseMethod(buff, res);
            break;
            
            case (short)(552):
            mdsBidEntries8CurrencyCaseMethod(buff, res);
            break;
            
            case (short)(553):
            mdsBidEntries8OrderCountCaseMethod(buff, res);
            break;
            
            case (short)(554):
            mdsBidEntries8InHouseQuantityCaseMethod(buff, res);
            break;
            
            case (short)(555):
            mdsBidEntries8ReservedQuantityCaseMethod(buff, res);
            break;
            
            case (short)(556):
            mdsBidEntries8TieredCaseMethod(buff, res);
            break;
            
            case (short)(557):
            mdsBidEntries8MDEntryRefIDCaseMethod(buff, res);
            break;
            
            case (short)(559):
            mdsBidEntries9TESTCaseMethod(buff, res);
            break;
            
            case (short)(560):
            mdsBidEntries9TEST2CaseMethod(buff, res);
            break;
            
            case (short)(561):
            mdsBidEntries9CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(562):
            mdsBidEntries9MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(563):
            mdsBidEntries9OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(564):
            mdsBidEntries9TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(565):
            mdsBidEntries9DateCaseMethod(buff, res);
            break;
            
            case (short)(566):
            mdsBidEntries9OwnerCaseMethod(buff, res);
            break;
            
            case (short)(567):
            mdsBidEntries9TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(568):
            mdsBidEntries9PriceCaseMethod(buff, res);
            break;
            
            case (short)(569):
            mdsBidEntries9QuantityCaseMethod(buff, res);
            break;
            
            case (short)(570):
            mdsBidEntries9IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(571):
            mdsBidEntries9IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(572):
            mdsBidEntries9LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(573):
            mdsBidEntries9ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(574):
            mdsBidEntries9TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(575):
            mdsBidEntries9TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(576):
            mdsBidEntries9TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(577):
            mdsBidEntries9TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(578):
            mdsBidEntries9TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(579):
            mdsBidEntries9TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(580):
            mdsBidEntries9TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(581):
            mdsBidEntries9TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(582):
            mdsBidEntries9TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(583):
            mdsBidEntries9TradingConditions9CaseMethod(buff, res);
            break;
            
            case (short)(584):
            mdsBidEntries9TradingConditions10CaseMethod(buff, res);
            break;
            
            case (short)(585):
            mdsBidEntries9TradingConditions11CaseMethod(buff, res);
            break;
            
            case (short)(586):
            mdsBidEntries9TradingConditions12CaseMethod(buff, res);
            break;
            
            case (short)(587):
            mdsBidEntries9TradingConditions13CaseMethod(buff, res);
            break;
            
            case (short)(588):
            mdsBidEntries9TradingConditions14CaseMethod(buff, res);
            break;
            
            case (short)(589):
            mdsBidEntries9ClientCaseMethod(buff, res);
            break;
            
            case (short)(590):
            mdsBidEntries9ExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(592):
            mdsBidEntries9RemoteInformationExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(593):
            mdsBidEntries9DepthPositionCaseMethod(buff, res);
            break;
            
            case (short)(594):
            mdsBidEntries9MinQtyCaseMethod(buff, res);
            break;
            
            case (short)(595):
            mdsBidEntries9UpdateActionCaseMethod(buff, res);
            break;
            
            case (short)(596):
            mdsBidEntries9LastOperatorIDCaseMethod(buff, res);
            break;
            
            case (short)(597):
            mdsBidEntries9HiddenQtyCaseMethod(buff, res);
            break;
            
            case (short)(598):
            mdsBidEntries9CurrencyCaseMethod(buff, res);
            break;
            
            case (short)(599):
            mdsBidEntries9OrderCountCaseMethod(buff, res);
            break;
            
            case (short)(600):
            mdsBidEntries9InHouseQuantityCaseMethod(buff, res);
            break;
            
            case (short)(601):
            mdsBidEntries9ReservedQuantityCaseMethod(buff, res);
            break;
            
            case (short)(602):
            mdsBidEntries9TieredCaseMethod(buff, res);
            break;
            
            case (short)(603):
            mdsBidEntries9MDEntryRefIDCaseMethod(buff, res);
            break;
            
            case (short)(605):
            mdsBidEntries10TESTCaseMethod(buff, res);
            break;
            
            case (short)(606):
            mdsBidEntries10TEST2CaseMethod(buff, res);
            break;
            
            case (short)(607):
            mdsBidEntries10CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(608):
            mdsBidEntries10MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(609):
            mdsBidEntries10OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(610):
            mdsBidEntries10TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(611):
            mdsBidEntries10DateCaseMethod(buff, res);
            break;
            
            case (short)(612):
            mdsBidEntries10OwnerCaseMethod(buff, res);
            break;
            
            case (short)(613):
            mdsBidEntries10TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(614):
            mdsBidEntries10PriceCaseMethod(buff, res);
            break;
            
            case (short)(615):
            mdsBidEntries10QuantityCaseMethod(buff, res);
            break;
            
            case (short)(616):
            mdsBidEntries10IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(617):
            mdsBidEntries10IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(618):
            mdsBidEntries10LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(619):
            mdsBidEntries10ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(620):
            mdsBidEntries10TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(621):
            mdsBidEntries10TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(622):
            mdsBidEntries10TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(623):
            mdsBidEntries10TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(624):
            mdsBidEntries10TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(625):
            mdsBidEntries10TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(626):
            mdsBidEntries10TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(627):
            mdsBidEntries10TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(628):
            mdsBidEntries10TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(629):
            mdsBidEntries10TradingConditions9CaseMethod(buff, res);
            break;
            
            case (short)(630):
            mdsBidEntries10TradingConditions10CaseMethod(buff, res);
            break;
            
            case (short)(631):
            mdsBidEntries10TradingConditions11CaseMethod(buff, res);
            break;
            
            case (short)(632):
            mdsBidEntries10TradingConditions12CaseMethod(buff, res);
            break;
            
            case (short)(633):
            mdsBidEntries10TradingConditions13CaseMethod(buff, res);
            break;
            
            case (short)(634):
            mdsBidEntries10TradingConditions14CaseMethod(buff, res);
            break;
            
            case (short)(635):
            mdsBidEntries10ClientCaseMethod(buff, res);
            break;
            
            case (short)(636):
            mdsBidEntries10ExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(638):
            mdsBidEntries10RemoteInformationExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(639):
            mdsBidEntries10DepthPositionCaseMethod(buff, res);
            break;
            
            case (short)(640):
            mdsBidEntries10MinQtyCaseMethod(buff, res);
            break;
            
            case (short)(641):
            mdsBidEntries10UpdateActionCaseMethod(buff, res);
            break;
            
            case (short)(642):
            mdsBidEntries10LastOperatorIDCaseMethod(buff, res);
            break;
            
            case (short)(643):
            mdsBidEntries10HiddenQtyCaseMethod(buff, res);
            break;
            
            case (short)(644):
            mdsBidEntries10CurrencyCaseMethod(buff, res);
            break;
            
            case (short)(645):
            mdsBidEntries10OrderCountCaseMethod(buff, res);
            break;
            
            case (short)(646):
            mdsBidEntries10InHouseQuantityCaseMethod(buff, res);
            break;
            
            case (short)(647):
            mdsBidEntries10ReservedQuantityCaseMethod(buff, res);
            break;
            
            case (short)(648):
            mdsBidEntries10TieredCaseMethod(buff, res);
            break;
            
            case (short)(649):
            mdsBidEntries10MDEntryRefIDCaseMethod(buff, res);
            break;
            
            case (short)(651):
            mdsBidEntries11TESTCaseMethod(buff, res);
            break;
            
            case (short)(652):
            mdsBidEntries11TEST2CaseMethod(buff, res);
            break;
            
            case (short)(653):
            mdsBidEntries11CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(654):
            mdsBidEntries11MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(655):
            mdsBidEntries11OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(656):
            mdsBidEntries11TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(657):
            mdsBidEntries11DateCaseMethod(buff, res);
            break;
            
            case (short)(658):
            mdsBidEntries11OwnerCaseMethod(buff, res);
            break;
            
            case (short)(659):
            mdsBidEntries11TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(660):
            mdsBidEntries11PriceCaseMethod(buff, res);
            break;
            
            case (short)(661):
            mdsBidEntries11QuantityCaseMethod(buff, res);
            break;
            
            case (short)(662):
            mdsBidEntries11IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(663):
            mdsBidEntries11IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(664):
            mdsBidEntries11LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(665):
            mdsBidEntries11ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(666):
            mdsBidEntries11TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(667):
            mdsBidEntries11TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(668):
            mdsBidEntries11TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(669):
            mdsBidEntries11TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(670):
            mdsBidEntries11TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(671):
            mdsBidEntries11TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(672):
            mdsBidEntries11TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(673):
            mdsBidEntries11TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(674):
            mdsBidEntries11TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(675):
            mdsBidEntries11TradingConditions9CaseMethod(buff, res);
            break;
            
            case (short)(676):
            mdsBidEntries11TradingConditions10CaseMethod(buff, res);
            break;
            
            case (short)(677):
            mdsBidEntries11TradingConditions11CaseMethod(buff, res);
            break;
            
            case (short)(678):
            mdsBidEntries11TradingConditions12CaseMethod(buff, res);
            break;
            
            case (short)(679):
            mdsBidEntries11TradingConditions13CaseMethod(buff, res);
            break;
            
            case (short)(680):
            mdsBidEntries11TradingConditions14CaseMethod(buff, res);
            break;
            
            case (short)(681):
            mdsBidEntries11ClientCaseMethod(buff, res);
            break;
            
            case (short)(682):
            mdsBidEntries11ExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(684):
            mdsBidEntries11RemoteInformationExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(685):
            mdsBidEntries11DepthPositionCaseMethod(buff, res);
            break;
            
            case (short)(686):
            mdsBidEntries11MinQtyCaseMethod(buff, res);
            break;
            
            case (short)(687):
            mdsBidEntries11UpdateActionCaseMethod(buff, res);
            break;
            
            case (short)(688):
            mdsBidEntries11LastOperatorIDCaseMethod(buff, res);
            break;
            
            case (short)(689):
            mdsBidEntries11HiddenQtyCaseMethod(buff, res);
            break;
            
            case (short)(690):
            mdsBidEntries11CurrencyCaseMethod(buff, res);
            break;
            
            case (short)(691):
            mdsBidEntries11OrderCountCaseMethod(buff, res);
            break;
            
            case (short)(692):
            mdsBidEntries11InHouseQuantityCaseMethod(buff, res);
            break;
            
            case (short)(693):
            mdsBidEntries11ReservedQuantityCaseMethod(buff, res);
            break;
            
            case (short)(694):
            mdsBidEntries11TieredCaseMethod(buff, res);
            break;
            
            case (short)(695):
            mdsBidEntries11MDEntryRefIDCaseMethod(buff, res);
            break;
            
            case (short)(697):
            mdsBidEntries12TESTCaseMethod(buff, res);
            break;
            
            case (short)(698):
            mdsBidEntries12TEST2CaseMethod(buff, res);
            break;
            
            case (short)(699):
            mdsBidEntries12CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(700):
            mdsBidEntries12MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(701):
            mdsBidEntries12OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(702):
            mdsBidEntries12TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(703):
            mdsBidEntries12DateCaseMethod(buff, res);
            break;
            
            case (short)(704):
            mdsBidEntries12OwnerCaseMethod(buff, res);
            break;
            
            case (short)(705):
            mdsBidEntries12TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(706):
            mdsBidEntries12PriceCaseMethod(buff, res);
            break;
            
            case (short)(707):
            mdsBidEntries12QuantityCaseMethod(buff, res);
            break;
            
            case (short)(708):
            mdsBidEntries12IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(709):
            mdsBidEntries12IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(710):
            mdsBidEntries12LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(711):
            mdsBidEntries12ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(712):
            mdsBidEntries12TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(713):
            mdsBidEntries12TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(714):
            mdsBidEntries12TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(715):
            mdsBidEntries12TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(716):
            mdsBidEntries12TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(717):
            mdsBidEntries12TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(718):
            mdsBidEntries12TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(719):
            mdsBidEntries12TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(720):
            mdsBidEntries12TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(721):
            mdsBidEntries12TradingConditions9CaseMethod(buff, res);
            break;
            
            case (short)(722):
            mdsBidEntries12TradingConditions10CaseMethod(buff, res);
            break;
            
            case (short)(723):
            mdsBidEntries12TradingConditions11CaseMethod(buff, res);
            break;
            
            case (short)(724):
            mdsBidEntries12TradingConditions12CaseMethod(buff, res);
            break;
            
            case (short)(725):
            mdsBidEntries12TradingConditions13CaseMethod(buff, res);
            break;
            
            case (short)(726):
            mdsBidEntries12TradingConditions14CaseMethod(buff, res);
            break;
            
            case (short)(727):
            mdsBidEntries12ClientCaseMethod(buff, res);
            break;
            
            case (short)(728):
            mdsBidEntries12ExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(730):
            mdsBidEntries12RemoteInformationExecAuthorityCaseMethod(buff, res);
            break;
            
            case (short)(731):
            mdsBidEntries12DepthPositionCaseMethod(buff, res);
            break;
            
            case (short)(732):
            mdsBidEntries12MinQtyCaseMethod(buff, res);
            break;
            
            case (short)(733):
            mdsBidEntries12UpdateActionCaseMethod(buff, res);
            break;
            
            case (short)(734):
            mdsBidEntries12LastOperatorIDCaseMethod(buff, res);
            break;
            
            case (short)(735):
            mdsBidEntries12HiddenQtyCaseMethod(buff, res);
            break;
            
            case (short)(736):
            mdsBidEntries12CurrencyCaseMethod(buff, res);
            break;
            
            case (short)(737):
            mdsBidEntries12OrderCountCaseMethod(buff, res);
            break;
            
            case (short)(738):
            mdsBidEntries12InHouseQuantityCaseMethod(buff, res);
            break;
            
            case (short)(739):
            mdsBidEntries12ReservedQuantityCaseMethod(buff, res);
            break;
            
            case (short)(740):
            mdsBidEntries12TieredCaseMethod(buff, res);
            break;
            
            case (short)(741):
            mdsBidEntries12MDEntryRefIDCaseMethod(buff, res);
            break;
            
            case (short)(743):
            mdsBidEntries13TESTCaseMethod(buff, res);
            break;
            
            case (short)(744):
            mdsBidEntries13TEST2CaseMethod(buff, res);
            break;
            
            case (short)(745):
            mdsBidEntries13CF_SecurityIDCaseMethod(buff, res);
            break;
            
            case (short)(746):
            mdsBidEntries13MDEntryIDCaseMethod(buff, res);
            break;
            
            case (short)(747):
            mdsBidEntries13OrderIDCaseMethod(buff, res);
            break;
            
            case (short)(748):
            mdsBidEntries13TimeStampCaseMethod(buff, res);
            break;
            
            case (short)(749):
            mdsBidEntries13DateCaseMethod(buff, res);
            break;
            
            case (short)(750):
            mdsBidEntries13OwnerCaseMethod(buff, res);
            break;
            
            case (short)(751):
            mdsBidEntries13TimeOutCaseMethod(buff, res);
            break;
            
            case (short)(752):
            mdsBidEntries13PriceCaseMethod(buff, res);
            break;
            
            case (short)(753):
            mdsBidEntries13QuantityCaseMethod(buff, res);
            break;
            
            case (short)(754):
            mdsBidEntries13IsIndicativeCaseMethod(buff, res);
            break;
            
            case (short)(755):
            mdsBidEntries13IsActiveCaseMethod(buff, res);
            break;
            
            case (short)(756):
            mdsBidEntries13LocallyTradableCaseMethod(buff, res);
            break;
            
            case (short)(757):
            mdsBidEntries13ActivationReasonCaseMethod(buff, res);
            break;
            
            case (short)(758):
            mdsBidEntries13TradingConditions0CaseMethod(buff, res);
            break;
            
            case (short)(759):
            mdsBidEntries13TradingConditions1CaseMethod(buff, res);
            break;
            
            case (short)(760):
            mdsBidEntries13TradingConditions2CaseMethod(buff, res);
            break;
            
            case (short)(761):
            mdsBidEntries13TradingConditions3CaseMethod(buff, res);
            break;
            
            case (short)(762):
            mdsBidEntries13TradingConditions4CaseMethod(buff, res);
            break;
            
            case (short)(763):
            mdsBidEntries13TradingConditions5CaseMethod(buff, res);
            break;
            
            case (short)(764):
            mdsBidEntries13TradingConditions6CaseMethod(buff, res);
            break;
            
            case (short)(765):
            mdsBidEntries13TradingConditions7CaseMethod(buff, res);
            break;
            
            case (short)(766):
            mdsBidEntries13TradingConditions8CaseMethod(buff, res);
            break;
            
            case (short)(767):
            mdsBidEntries13TradingConditions9CaseMethod(buff, res);
            break;
            
            default:
            break;
        }
        return false;
    }
    
}

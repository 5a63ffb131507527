/*
 * Walks an STQL syntax tree and builds a query string of the form "from <class> where ..." in
 * psBuffer. Along the way it collects literal values in parameters, each under a named placeholder
 * :param0, :param1, ... in the order it is met. The selection-type visit writes the from clause
 * and sets selectionType, which later visits use to map field names and to pick a default version
 * filter. The condition visit then writes that filter and brackets the user's condition. getSQL
 * must be called after the walk; for some types it wraps the buffer in a subquery that returns all
 * versions. Fields with no mapping are written as 1=1 and listed in nonFilteredFields for a later
 * object-level pass, and exceptions under the query node are recorded in hasFailed and errorMsg
 * instead of propagating.
 */
package com.ixvalio.ibus.stql;

import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * The purpose of this class is to convert an STQL AST into an SQL query.  
 */
@SuppressWarnings("PMD.TooManyMethods")
public class QueryGeneratingVisitor
        implements STQLParserVisitor {

  
    /**
     * Constant for letting the compiler know which orders to fetch if multiple versions are requested.
     */
    private static final String WHERE_CHILD_ORDER_ID_IS_NULL = "where childOrderID is null ";
    /**
     * Default filter for selection type 109, the counterpart of the child-order filter above; both
     * constants end in a space so further text can follow directly.
     */
    private static final String WHERE_CHILD_VERSION_ID_IS_NULL = "where childVersionID is null ";
    private static final String STRING_SEP = "'";
    
    /**
     * Used only to warn about filter fields that have no mapping.
     */
    private static final Logger log =
            LoggerFactory.getLogger(QueryGeneratingVisitor.class);

    /**
     * The type of the pojo being fetched.
     */
    private int selectionType;
    
    /**
     * Values to bind, in placeholder order: the value at index n belongs to :paramn, because each
     * placeholder is numbered with the list size just before its value is added. Strings are
     * stored without their outer quotes, and the lastVersion default filters store a Boolean true.
     */
    private final List<Object> parameters = new ArrayList<Object>();
    
    /** used for retrieval of several pojo classes
     * 
     */
    protected List<Class<?>> returnedPojoClasses = new ArrayList<Class<?>>();
    
    /** 
     * Aliases for retrieved pojo classes. Need to be linked to pojo classes with an index
     * 
     */
    protected List<String> returnedPojoAliases = new ArrayList<String>(); 
    
    /**
     * List of fields that could not be handled by the hibernate query. 
     * They will be applied afterwards on object level. 
     */
    protected List<String> nonFilteredFields = new ArrayList<String>();

    /**
     * Returns the live list, not a copy; it holds the raw STQL tokens, duplicates included, of
     * fields that had no mapping.
     */
    public List<String> getNonFilteredFields() {
        return nonFilteredFields;
    }

    /**
     * true if the STQL query asks for versions. In any case only the last version is required from the initial SQL query.
     */
    private boolean fetchOrderVersions = false;
    /**
     * When set, getSQL for type 109 returns every version of the matched records instead of the
     * plain query.
     */
    private boolean fetchRfqVersions = false;
    /**
     * Defaults to true, so type 100 queries filter on lastVersion = true unless this is cleared.
     */
    private boolean fetchTradeLastVersion = true;
    /**
     * Drives the all-versions subquery for type 110, ordered by seqNum.
     */
    private boolean fetchStrategyVersions = false;
    /**
     * Drives the all-versions subquery for type 111, ordered by seqNum.
     */
    private boolean fetchConversationVersion = false;

    /**
     * Set only by failAtNode and never cleared, so one visitor reports at most one failure state
     * per run.
     */
    boolean hasFailed;
    String errorMsg;

    
    /**
     * Accumulates the query text; every write goes through writeForPrepareStatement, and getSQL
     * may still append to it.
     */
    StringBuilder psBuffer = new StringBuilder();

    /**
     * Finishes the query for types 101, 109, 110 and 111; other types get the buffer as it is. For
     * these four types a default filter is appended when the buffer holds no "where" yet, which is
     * the case when the condition visit did not run. With the matching fetch flag set, the buffer
     * becomes a subquery: for type 101 with buffer "from C where childOrderID is null ", the
     * result is "from C where orderID in (select orderID from C where childOrderID is null ) order
     * by orderID asc, versionID desc", so ids come out ascending with the newest version first.
     */
    public String getSQL() {
        
        //If versions are requested and the user has not entered any filter, only consider 'real'
        // orders. The compiler will fetch all orders where childOrderID is null and select the latest
        // version for each of these orders.
        
        if (selectionType == 101) {
            
            // A plain substring test: any occurrence of "where" in the buffer counts as an
            // existing filter. Because the append changes the buffer, a second call to getSQL
            // finds "where" and adds nothing more.
            if (!psBuffer.toString().contains("where")) {
                psBuffer.append(WHERE_CHILD_ORDER_ID_IS_NULL);
            }
            
            if (fetchOrderVersions) {
                
                return "from "
                        + FieldMapping.getPojoClass(101)
                                .getName()
                        + " where orderID in (select orderID "
                        + psBuffer.toString()
                        + ") order by orderID asc, versionID desc";
            }
            
        } else if (selectionType == 109) {
            
            if (!psBuffer.toString().contains("where")) {
                psBuffer.append(WHERE_CHILD_VERSION_ID_IS_NULL);
            }

            if (fetchRfqVersions) {
                return "from "
                        + FieldMapping.getPojoClass(109)
                                .getName()
                        + " where RFQID in (select RFQID "
                        + psBuffer.toString()
                        + ") order by RFQID asc, versionID desc";
            }
            
        
        } else if (selectionType == 110) {
            
            // Goes through the parameter path, so this stores a Boolean true under the next free
            // placeholder number.
            if (!psBuffer.toString().contains("where")) {
                writeAll("where lastVersion = ");
                writeForPrepareStatement(true, true);
            }
            

            // For this type the versions are ordered by seqNum rather than versionID.
            if (fetchStrategyVersions) {
                return "from "
                        + FieldMapping.getPojoClass(110).getName()
                        + " where strategyID in (select strategyID "
                        + psBuffer.toString()
                        + ") order by strategyID asc, seqNum desc";
            }
        
        } else if (selectionType == 111) {

            if (!psBuffer.toString().contains("where")) {
                writeAll("where lastVersion = ");
                writeForPrepareStatement(true, true);
            }

            if (fetchConversationVersion) {
                return "from "
                        + FieldMapping.getPojoClass(111).getName()
                        + " where conversationID in (select conversationID "
                        + psBuffer.toString()
                        + ") order by conversationID asc, seqNum desc";
            }
        }
        
        // Reached for types without a version subquery, or when the matching fetch flag is off.
        return psBuffer.toString();

    }   

    
    /**
     * Live list whose index n matches the placeholder :paramn in the text from getSQL.
     */
    public List<Object> getParameters() {
        return parameters;
    }
    
    public Class<?>[] getReturnedPojoClasses(){
        return returnedPojoClasses.toArray(new Class<?>[returnedPojoClasses.size()]);

    }
    
    public String[] getReturnedPojoAliases(){
        return returnedPojoAliases.toArray(new String[returnedPojoClasses.size()]);
    }


    /**
     * Simply writes a string to the internal StringBuffer.
     * 
     * @param what The string to write.
     */
    protected void writeAll(final String what) {

        // Raw text only: no placeholder is written and nothing is added to parameters.
        writeForPrepareStatement(what, false);

    }
    
    
    /**
     * Writes raw text, or a named parameter placeholder whose value is stored
     * (quoted strings lose their surrounding quotes).
     */
    protected void writeForPrepareStatement(final Object what, final boolean isValue)  {
        
        // Raw path: StringBuilder.append(Object) writes String.valueOf, so a null argument becomes
        // the text null.
        if (!isValue) {
            psBuffer.append(what);
        } else {
            // The placeholder number is taken before the value is added. For example, with two
            // values already stored, a Long 5 writes ":param2 " and is stored at index 2.
            psBuffer
                    .append(new StringBuilder(":param")
                            .append(parameters.size()).append(" ").toString());
            if (what instanceof java.lang.String) {
                String string = ((String) what);
                // Drops the first and last character, so the string must arrive quoted: 'abc' is
                // stored as abc. A string shorter than two characters throws
                // StringIndexOutOfBoundsException.
                string = string.substring(1, string.length() - 1);
                parameters.add(string);
            } else {
                parameters.add(what);
            }

        }

    }

    @Override
    public Object visit(final SimpleNode node, final Object data) {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(final ASTQuery node, final Object data) {
        // Any exception from the subtree is caught here and recorded through failAtNode with its
        // message, and the visit returns null; callers must check hasFailed. Text already written
        // stays in the buffer.
        try{
            node.childrenAccept(this, data);
            return data;
        }
        catch(final Exception e){
            failAtNode(node, e.getMessage());
            return null;
        }
    }

    @Override
    public Object visit(final ASTSelection node, final Object data) {
        node.childrenAccept(this, data);
        return data;
    }

    /**
     * @param node  the parse tree node
     * @param data  the data that has been passed to the parser tree node 
     * @return      data
     */
    @Override
    public Object visit(final ASTSelectionType node, final Object data) {
        // Must run before the condition and field visits, which read selectionType for field
        // mapping and for the default filters.
        selectionType = node.getType();
        
        writeAll("from " + FieldMapping.getPojoClass(selectionType).getName()
                + " ");
        
        node.childrenAccept(this, data);
        return data;
    }
    

    @Override
    public Object visit(final ASTSelectionInstance node, Object data
    ) {
        node.childrenAccept(this, data);
        return data;
        
    }

    @Override
    public Object visit(final ASTSelectionCondition node, final Object data) {
        // Decides whether a joining word and the brackets are written; with no children only the
        // default filter, if any, appears.
        final int numChildren = node.jjtGetNumChildren();
        
        // each selection type starts with its own default version filter
        switch(selectionType) {
            
            // With fetchTradeLastVersion set, the filter is lastVersion = :paramN with a Boolean
            // true, and " and " joins any user condition. Without it, " where " is written only
            // when a condition exists, so an empty condition leaves the query unfiltered.
            case 100:
                
                if (fetchTradeLastVersion) {
                    writeAll(" where lastVersion = ");
                    writeForPrepareStatement(fetchTradeLastVersion, true);
                    
                    if (numChildren > 0) {
                        writeAll(" and ");
                    }
                } else {
                    
                    if (numChildren > 0) {
                        writeAll(" where ");                    
                    }
                }
                
                
                break; 
                
            // Unconditional filter for this type, so getSQL later sees "where" and adds nothing.
            case 101:
                
                writeAll(WHERE_CHILD_ORDER_ID_IS_NULL);
            
                if (numChildren > 0) {
                    writeAll(" and ");
                }
                
                
                break;

            // These types have no default filter: " where " is written only when there is a
            // condition to follow it.
            case 102:

                if (numChildren > 0) {
                    writeAll(" where ");
                }

                break;

            case 103:
            case 112:

                if (numChildren > 0) {
                    writeAll(" where ");
                }

                break;
                
            case 109:
                
                writeAll(WHERE_CHILD_VERSION_ID_IS_NULL);
            
                if (numChildren > 0) {
                    writeAll(" and ");
                }
                
                
                break;
            
            // No leading space here, unlike type 100; the from clause already ends with one.
            case 110:
                
                writeAll("where lastVersion = ");
                writeForPrepareStatement(true, true);

                if (numChildren > 0) {
                    writeAll(" and ");
                }
                
                break;

            case 111:

                writeAll("where lastVersion = ");
                writeForPrepareStatement(true, true);

                if (numChildren > 0) {
                    writeAll(" and ");
                }

                break;

            default: {
                break;
            }
            
        }
        
        // Bracketed, so that an "or" in the condition cannot bypass the default filter above.
        writeAll(numChildren > 0 ? "( " : "");
        node.childrenAccept(this, data);
        writeAll(numChildren > 0 ? ") " : "");
        return data;
    }

    @Override
    public Object visit(final ASTBoolExpression node, final Object data) {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(final ASTBoolExpressionTerm  node, final Object data) {
        // The joiner is written before the term's children, so it lands between the text of the
        // previous operand and this term's own text; kinds other than 37 and 38 write nothing.
        switch (node.getToken(0).kind) {
            case 37:
                writeAll(" and "); break;
            case 38:
                writeAll(" or "); break;
            default: break;
        }
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(final ASTComparisonExpression node, final Object data) {
        // The first child of the left operand decides the path taken. Its first token is looked up
        // through FieldMapping for the current selectionType even when it is a literal, and a
        // missing mapping matters only for fields.
        final STQLNode descendant = ((STQLNode)node.jjtGetChild(0).jjtGetChild(0));
        final String token = descendant.getToken(0).image;
        final String fieldName = FieldMapping.getField(selectionType, token);

        
        if ((descendant instanceof ASTField) && (fieldName==null)){
            //being here means that the requested filter can't be taken into account by hibernate
            //tune compiler so that the filter can be applied on object level
            
            nonFilteredFields.add(token);
            // The always-true placeholder keeps the surrounding and/or text well-formed while
            // leaving this test to the object-level filter. Inside an or, it makes that branch
            // true in the query.
            writeAll(" 1=1 ");
            
            final StringBuilder buf = new StringBuilder()
                .append("Filter '")
                .append(token)
                .append("' not taken into account[no mapping found in ")
                .append(FieldMapping.class.getCanonicalName())
                .append("], will be applied on object level");
            log.warn(buf.toString());

        }
        else{
            final int numChildren = node.jjtGetNumChildren();
            ASTLiteral brother = null;
            
            //A lone boolean literal becomes a constant condition
            
            if (numChildren == 1 && descendant instanceof ASTLiteral 
                    && descendant.getType() == 7) {
                

                // The token image must be exactly the lowercase word true; any other image gives
                // the always-false 1!=1.
                if (token.equals("true")) {
                    writeAll("1=1 ");
                } else {
                    writeAll("1!=1 ");
                }
                
                return data;
            }
            

            // The right operand's literal, if any, is passed as data to the left operand's visit;
            // the field visit in this class ignores it.
            if (numChildren > 1 && node.jjtGetChild(1).jjtGetChild(0) instanceof ASTLiteral){
                brother = (ASTLiteral) node.jjtGetChild(1).jjtGetChild(0);
            }
            
            // Writes the left operand first, then the operator, then the right operand. A field
            // compared to a number comes out as "<field>= :param0 ", because the field visit adds
            // no trailing space.
            node.jjtGetChild(0).jjtAccept(this, brother);
            if (numChildren > 1) {
                // The operator comes from the comparison node's first token kind; kinds not listed
                // write no operator text.
                switch (node.getToken(0).kind) {
                    case 31:
                        writeAll("= "); break;

                    case 32:
                        writeAll("!= "); break;

                    case 33:
                        writeAll("> "); break;

                    case 34:
                        writeAll(">= "); break;

                    case 35:
                        writeAll("< "); break;

                    case 36:
                        writeAll("<= "); break;
                        
                    case 39:
                        writeAll(" like "); break;

                    default: break;
                        
                }
                
                // The right operand is visited with the original data, not with the literal.
                node.jjtGetChild(1).jjtAccept(this, data);
            }
        }

        return data;
    }

    @Override
    public Object visit(final ASTUnaryExpression node, final Object data) {
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(final ASTLiteral node, final Object data) {
        final Token t = node.getToken(0);
        final Date date;
        
        // The literal type sets the stored Java type: 1 Long, 2 Double, 7 Boolean, 5 a date
        // string, 6 a quoted string or the bare word null. A bad number image throws
        // NumberFormatException, which the query visit turns into a failure.
        switch(node.getType()) {
            case 1:
                writeForPrepareStatement (new Long(t.image), true); break;

            case 2:
                writeForPrepareStatement (new Double(t.image), true); break;

            case 7:
                writeForPrepareStatement (new Boolean(t.image), true); break;

            case 5:
                // Quotes are removed, the text is parsed by DateUtil and re-formatted as ODBC
                // canonical text, then quoted again because writeForPrepareStatement strips the
                // first and last character. The stored parameter is that String, not a Date.
                String dateWithoutQuote =t.image.substring(1, t.image.length()-1);
                date = DateUtil.toJavaDate(dateWithoutQuote);
                dateWithoutQuote = "'"+DateUtil.toODBCCanonical(date, null)+"'";
                
                
                writeForPrepareStatement (dateWithoutQuote, true); break;
 
            case 6:
                if (t.image.equals("null")){
                    // The word null is written as raw text, with no placeholder and no stored
                    // value, since a null reference on the raw path prints as null.
                    writeForPrepareStatement (null, false); break;
                }
                else
                {
                    // The token still carries its quotes here; the writer removes them before
                    // storing the value.
                    writeForPrepareStatement (t.image, true); break;
                }

            default: break;
        }
        node.childrenAccept(this, data);
        return data;
    }

    @Override
    public Object visit(final ASTUnaryBoolExpression node, final Object data) {
        final Token t = node.getToken(0);
        // Kinds 25 and 26 become the constant conditions 1=1 and 1!=1; any other kind brackets its
        // children so their grouping survives in the output.
        if(t.kind==25){
            writeAll("1=1 ");
        }
        else if(t.kind==26){
            writeAll("1!=1 ");
        }
        else{
            writeAll("( ");
            node.childrenAccept(this, data);
            writeAll(") ");
        }
        return data;
    }

    @Override
    public Object visit(final ASTField node, final Object data) {
        final String token = node.getToken(0).image;
        final String fieldName = FieldMapping.getField(selectionType, token);
        // Writes the mapped name with no trailing space, leaving the operator text to supply the
        // separation.
        writeAll(fieldName);
         
        // Returns null, unlike the other visits, which return data.
        return null;
    }

    
    public boolean hasFailed() {
        return hasFailed;
    }
    
    /**
     * aNode is not used; each call overwrites errorMsg, so only the latest message is kept.
     */
    public void failAtNode(STQLNode aNode, String aText) {
        this.hasFailed = true;
        this.errorMsg = aText;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }


    /**
     * If true the last version of the orders will be retrieved, otherwise normal orders will be retrieved
     * @param fetchOrderVersions if versions should be fetched
     */
    public void setFetchOrderVersions(boolean fetchOrderVersions) {
        this.fetchOrderVersions = fetchOrderVersions;
    }


    /**
     * Takes a Boolean and unboxes it into the field, so a null argument throws
     * NullPointerException.
     */
    public void setFetchTradeLastVersion(Boolean fetchTradeLastVersion) {
        this.fetchTradeLastVersion = fetchTradeLastVersion;
    }

    /**
     * If true the last version of the rfq will be retrieved, otherwise normal rfqs will be retrieved
     * @param fetchRfqVersions if versions should be fetched
     */
    public void setFetchRfqVersions(boolean fetchRfqVersions) {
        this.fetchRfqVersions = fetchRfqVersions;
    }


    public void setFetchStrategyVersions(boolean fetchStrategyVersions) {
        this.fetchStrategyVersions = fetchStrategyVersions;
    }


    public void setFetchConversationVersions(boolean fetchConversationVersion) {
        this.fetchConversationVersion = fetchConversationVersion;
    }

    
}

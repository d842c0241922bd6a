package ss.sstable;

import ss.calc.DoubleExpression;
import ss.calc.Matcher;
import ss.calc.Token;
import ss.calc.TokenEnumeration;
import ss.calc.TokenFactory;

/**
 * An expression specific to cells and other spreadsheet's elements, i.e. operations.
 */
public class SpreadSheetExpression extends DoubleExpression {

    /**
     * Callers pass text with any leading "=" already removed. The model resolves cell references.
     */
    public static double evaluate(String expression,
                                  SpreadSheetTableModel model) {
        throw new Error("Unresolved compilation problem: \n");
	}

    public SpreadSheetExpression(String s, SpreadSheetTableModel model) {
        super(null);
        throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tThe constructor SpreadSheetExpression(String, null, null, null, SpreadSheetTableModel) is undefined\n\tSyntax error, insert \"}\" to complete ClassBody\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"}\", delete this token\n");
	}

    protected SpreadSheetExpression(String s,
                                    Matcher m,
                                    TokenFactory tf) {
        super(null);
        throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tThe constructor SpreadSheetExpression(String, null, null, null, SpreadSheetTableModel) is undefined\n\tSyntax error, insert \"}\" to complete ClassBody\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"}\", delete this token\n");
    }

    protected SpreadSheetExpression(TokenEnumeration te, Matcher m,
                                    TokenFactory tf) {
        super(null);
        throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tReturn type for the method is missing\n\tSyntax error on token \"<\", invalid AssignmentOperator\n\tSyntax error on token \"=\", != expected\n\tSyntax error on token \"<\", ( expected\n\tSyntax error on token \"(\", invalid Expression\n\tThe constructor SpreadSheetExpression(String, null, null, null, SpreadSheetTableModel) is undefined\n\tSyntax error, insert \"}\" to complete ClassBody\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on token \",\", assert expected\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \",\", ; expected\n\tSyntax error on token \")\", ; expected\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"}\", delete this token\n");
	}

    protected Token createExpression(TokenEnumeration te, Matcher m,
                                     TokenFactory tf) {
        throw new Error("Unresolved compilation problems: \n\tSyntax error on tokens, delete these tokens\n\tSyntax error on token \"}\", delete this token\n");
	}


    protected SpreadSheetTableModel _model;
}
